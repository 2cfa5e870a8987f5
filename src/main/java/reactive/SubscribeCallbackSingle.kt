package reactive

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.y

/** The source single, with a callback told of each subscription (rxjava's doOnSubscribe). */
class SubscribeCallbackSingle<T>(
    private val source: y<T>,
    private val onSubscribe: Consumer<in Disposable>,
) : y<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) {
        source.toSingle().doOnSubscribe(onSubscribe).subscribe(observer)
    }
}
