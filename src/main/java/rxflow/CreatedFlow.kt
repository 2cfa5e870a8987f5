package rxflow

import io.reactivex.B
import io.reactivex.Single
import io.reactivex.SingleObserver
import reactive.Emitters

/** A single whose body hands its one value or its error to an emitter (rxjava's Single.create). */
class CreatedFlow<T : Any>(private val body: B) : Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) {
        Single.create<T> { emitter ->
            body.a(object : Emitters.Emitter<T> {
                override fun onSuccess(value: T) = emitter.onSuccess(value)
                override fun onError(error: Throwable) {
                    emitter.onError(error)
                }
            })
        }.subscribe(observer)
    }
}
