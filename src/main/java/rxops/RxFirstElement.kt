package rxops

import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.Observable

/** The first value of the source, or nothing when it completes empty (rxjava's firstElement). */
class RxFirstElement<T>(private val source: Observable<T>) : Maybe<T>() {
    override fun subscribeActual(observer: MaybeObserver<in T>) {
        source.firstElement().subscribe(observer)
    }
}
