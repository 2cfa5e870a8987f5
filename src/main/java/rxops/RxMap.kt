package rxops

import io.reactivex.Observer
import io.reactivex.functions.Function
import io.reactivex.r

/** Each value of the source passed through the mapper (rxjava's map). */
class RxMap<T, R>(
    private val source: r<T>,
    private val mapper: Function<in T, out R>,
) : r<R>() {
    override fun subscribeActual(observer: Observer<in R>) {
        source.toObservable().map(mapper).subscribe(observer)
    }
}
