package reactive

import io.reactivex.SingleObserver
import io.reactivex.functions.Action
import io.reactivex.Single

/** The source single, with an action run once it has ended, by value, error or disposal (rxjava's doFinally). */
class TipsSearchToolbarListener<T>(
    private val source: Single<T>,
    private val onFinally: Action,
) : Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) {
        source.doFinally(onFinally).subscribe(observer)
    }
}
