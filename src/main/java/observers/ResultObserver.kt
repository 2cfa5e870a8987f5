package observers

import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableSingleObserver

/** Hands a request's result to [onResult] and its failure to [onError]. */
class ResultObserver<T : Any>(
    private val onResult: Consumer<in T>,
    private val onError: Consumer<in Throwable>,
) : DisposableSingleObserver<T>() {
    override fun onSuccess(value: T) = onResult.accept(value)

    override fun onError(error: Throwable) = onError.accept(error)
}
