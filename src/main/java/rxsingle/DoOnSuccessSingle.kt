package rxsingle

import io.reactivex.SingleObserver
import io.reactivex.functions.Consumer
import io.reactivex.y

/** The source single, with an action run on its value before the value is delivered (rxjava's doOnSuccess). */
class DoOnSuccessSingle<T>(
    private val source: y<T>,
    private val onSuccess: Consumer<in T>,
) : y<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) {
        source.toSingle().doOnSuccess(onSuccess).subscribe(observer)
    }
}
