package reactive

import io.reactivex.SingleObserver
import io.reactivex.functions.Function
import io.reactivex.Single

/** The single of a source single's value passed through a mapper (rxjava's map on a single). */
class MapSource<T, R>(
    private val source: Single<T>,
    private val mapper: Function<in T, out R>,
) : Single<R>() {
    override fun subscribeActual(observer: SingleObserver<in R>) {
        source.map(mapper).subscribe(observer)
    }
}
