package rxsingle

import io.reactivex.SingleObserver
import io.reactivex.functions.Consumer
import io.reactivex.Single

/** The source single, with an action run on its value before the value is delivered (rxjava's doOnSuccess). */
class DoOnSuccessSingle<T>(
    private val source: Single<T>,
    private val onSuccess: Consumer<in T>,
) : Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) {
        source.doOnSuccess(onSuccess).subscribe(observer)
    }
}
