package reactive

import io.reactivex.SingleObserver
import io.reactivex.functions.Function
import io.reactivex.y

/** The single of a source single's value passed through a mapper (rxjava's map on a single). */
class MapSource<T, R>(
    private val source: y<T>,
    private val mapper: Function<in T, out R>,
) : y<R>() {
    override fun subscribeActual(observer: SingleObserver<in R>) {
        source.toSingle().map(mapper).subscribe(observer)
    }
}
