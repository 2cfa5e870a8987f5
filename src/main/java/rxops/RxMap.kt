package rxops

import io.reactivex.Observer
import io.reactivex.functions.Function
import io.reactivex.Observable

/** Each value of the source passed through the mapper (rxjava's map). */
class RxMap<T, R>(
    private val source: Observable<T>,
    private val mapper: Function<in T, out R>,
) : Observable<R>() {
    override fun subscribeActual(observer: Observer<in R>) {
        source.map(mapper).subscribe(observer)
    }
}
