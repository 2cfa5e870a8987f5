package reactive

import io.reactivex.SingleObserver
import io.reactivex.functions.Action
import io.reactivex.y

/** The source single, with an action run once it has ended, by value, error or disposal (rxjava's doFinally). */
class TipsSearchToolbarListener<T>(
    private val source: y<T>,
    private val onFinally: Action,
) : y<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) {
        source.toSingle().doFinally(onFinally).subscribe(observer)
    }
}
