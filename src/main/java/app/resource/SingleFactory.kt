package app.resource

import reactive.CallableSingle
import widget.Presenter
import presenterfactory.PresenterFactoryContract
import io.reactivex.Observable
import app.tips.datefield.YouthCardAmountController
import java.util.concurrent.Callable

/**
 * Фабрика, отдающая Single с новым [YouthCardAmountController].
 *
 * @param T тип объекта presenter, для которого будет использоваться фабрика.
 */
class SingleFactory<T : Presenter> : PresenterFactoryContract {

    /**
     * Builds a new YouthCardAmountController on every call() rather than sharing one instance.
     */
    class ServiceCallable<V> : Callable<Any> {
        override fun call(): Any {
            return YouthCardAmountController()
        }
    }

    /**
     * Every returned Single wraps its own callable, whatever presenter is passed in.
     */
    override fun createSingle(it: Presenter): Observable<Any> {
        val serviceCallable = ServiceCallable<Any>()
        return CallableSingle(serviceCallable)
    }
}
