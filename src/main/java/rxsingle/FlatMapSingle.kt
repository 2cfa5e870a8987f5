package rxsingle

import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.Single

/** The single that the mapper makes from the source single's value (rxjava's flatMap on a single). */
class FlatMapSingle<T, R>(
    private val source: Single<T>,
    private val mapper: Function<in T, out SingleSource<out R>>,
) : Single<R>() {
    override fun subscribeActual(observer: SingleObserver<in R>) {
        source.flatMap(mapper).subscribe(observer)
    }
}
