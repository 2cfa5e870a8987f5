package rxops

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Each value of the source turned into several (rxjava's flatMap): the mapper may give a stream or
 * single to merge, an iterable whose items follow one another, or one plain value.
 */
class RxFlatMap<T, R>(
    private val source: Observable<T>,
    private val mapper: Function<in T, *>,
) : Observable<R>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in R>) {
        source.flatMap { value ->
            when (val result = mapper.apply(value)) {
                is ObservableSource<*> -> Observable.wrap(result as ObservableSource<R>)
                is SingleSource<*> -> io.reactivex.Single.wrap(result as SingleSource<R>).toObservable()
                is Iterable<*> -> Observable.fromIterable(result as Iterable<R>)
                null -> Observable.empty()
                else -> Observable.just(result as R)
            }
        }.subscribe(observer)
    }
}
