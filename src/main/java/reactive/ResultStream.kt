package reactive

import io.reactivex.Observable

/** A request that answers with a stream of values, each new one as it comes (an rxjava Observable). */
abstract class ResultStream<T> : Observable<T>()
