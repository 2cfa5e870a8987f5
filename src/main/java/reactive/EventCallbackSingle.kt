package reactive

import io.reactivex.SingleObserver
import io.reactivex.functions.BiConsumer
import io.reactivex.y

/** The source single, with a callback told of its value or its error (rxjava's doOnEvent). */
class EventCallbackSingle<T>(
    private val source: y<T>,
    private val onEvent: BiConsumer<in T, in Throwable>,
) : y<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) {
        source.toSingle().doOnEvent(onEvent).subscribe(observer)
    }
}
