package rxsingle

import io.reactivex.Single
import io.reactivex.SingleObserver
import java.util.concurrent.Callable

/** A single of the value the callable returns, called anew for each subscriber (rxjava's Single.fromCallable). */
class CallableSingle<T>(private val callable: Callable<out T>) : Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) {
        Single.fromCallable(callable).subscribe(observer)
    }
}
