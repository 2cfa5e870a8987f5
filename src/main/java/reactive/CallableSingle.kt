package reactive

import io.reactivex.Observable
import io.reactivex.Observer
import java.util.concurrent.Callable

/** A stream of the one value the callable returns, called anew for each subscriber (rxjava's fromCallable). */
class CallableSingle<T>(private val callable: Callable<out T>) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        Observable.fromCallable(callable).subscribe(observer)
    }
}
