/*
 * Ignores its presenter argument and the type parameter T, returning a CallableSingle over a
 * Callable that constructs a new StatusInfo as the widget result.
 */
package provider

import reactive.CallableSingle
import widget.Presenter
import widget.WidgetResult
import widgetfactory.PresenterFactoryContract
import io.reactivex.Observable
import status.StatusInfo
import java.util.concurrent.Callable

class StatusInfoObservableProvider<T : Presenter> : PresenterFactoryContract {
    override fun createObservable(it: Presenter): Observable<WidgetResult<*, *>> {
        return CallableSingle(Callable<WidgetResult<*, *>> { StatusInfo() })
    }
}
