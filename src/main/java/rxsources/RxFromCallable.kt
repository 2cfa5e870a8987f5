package rxsources

import io.reactivex.Observable
import io.reactivex.Observer
import java.util.concurrent.Callable

/** An Rx source that, on each subscription, emits the one value its callable makes. */
open class RxFromCallable<T : Any>(private val callable: Callable<T>) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        Observable.fromCallable(callable).subscribe(observer)
    }
}
