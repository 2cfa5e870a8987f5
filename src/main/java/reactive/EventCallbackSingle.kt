package reactive

import io.reactivex.SingleObserver
import io.reactivex.functions.BiConsumer
import io.reactivex.Single

/** The source single, with a callback told of its value or its error (rxjava's doOnEvent). */
class EventCallbackSingle<T>(
    private val source: Single<T>,
    private val onEvent: BiConsumer<in T, in Throwable>,
) : Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) {
        source.doOnEvent(onEvent).subscribe(observer)
    }
}
