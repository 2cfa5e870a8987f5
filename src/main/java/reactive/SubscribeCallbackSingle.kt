package reactive

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.Single

/** The source single, with a callback told of each subscription (rxjava's doOnSubscribe). */
class SubscribeCallbackSingle<T>(
    private val source: Single<T>,
    private val onSubscribe: Consumer<in Disposable>,
) : Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) {
        source.doOnSubscribe(onSubscribe).subscribe(observer)
    }
}
