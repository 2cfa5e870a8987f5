package reactive

import io.reactivex.Single

/** A request that answers once: one value or an error (an rxjava Single). */
abstract class SingleResult<T> : Single<T>()
