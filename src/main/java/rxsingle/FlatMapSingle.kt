package rxsingle

import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.y

/** The single that the mapper makes from the source single's value (rxjava's flatMap on a single). */
class FlatMapSingle<T, R>(
    private val source: y<T>,
    private val mapper: Function<in T, out SingleSource<out R>>,
) : y<R>() {
    override fun subscribeActual(observer: SingleObserver<in R>) {
        source.toSingle().flatMap(mapper).subscribe(observer)
    }
}
