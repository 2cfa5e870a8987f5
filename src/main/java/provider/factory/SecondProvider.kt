/*
 * Presenter factory whose provide call wraps a callable in a CallableSingle and returns it as the
 * widget result stream. The callable builds a new ProductListDelegate.
 */
package provider.factory

import app.cache.types.ProductListDelegate
import reactive.CallableSingle
import widget.Presenter
import widget.WidgetResult
import widget.factory.PresenterFactoryContract
import io.reactivex.Observable
import java.util.concurrent.Callable

class SecondProvider<T : Presenter> : PresenterFactoryContract {
    override fun provide(presenter: Presenter): Observable<WidgetResult<*, *>> {
        // A new callable is made on each provide call.
        val callable = SecondCallable<Callable<ProductListDelegate>>()
        return CallableSingle(callable)
    }

    /**
     * Each call builds a new ProductListDelegate, so no delegate is reused between invocations.
     */
    class SecondCallable<V> : Callable<ProductListDelegate> {
        override fun call(): ProductListDelegate {
            return ProductListDelegate()
        }
    }
}
