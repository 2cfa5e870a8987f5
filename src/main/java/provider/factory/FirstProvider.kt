/*
 * Presenter factory whose provide call wraps a callable in a CallableSingle and returns it as the
 * widget result stream. The callable builds a new FieldWidgetBinder.
 */
package provider.factory

import app.workflow.fieldwidget.FieldWidgetBinder
import reactive.CallableSingle
import widget.Presenter
import widget.WidgetResult
import widget.factory.PresenterFactoryContract
import io.reactivex.Observable
import java.util.concurrent.Callable

class FirstProvider<T : Presenter> : PresenterFactoryContract {
    override fun provide(presenter: Presenter): Observable<WidgetResult<*, *>> {
        // A new callable is made on each provide call.
        val callable = FirstCallable<Callable<FieldWidgetBinder>>()
        return CallableSingle(callable)
    }

    /**
     * Each call builds a new FieldWidgetBinder, so no binder is reused between invocations.
     */
    class FirstCallable<V> : Callable<FieldWidgetBinder> {
        override fun call(): FieldWidgetBinder {
            return FieldWidgetBinder()
        }
    }
}
