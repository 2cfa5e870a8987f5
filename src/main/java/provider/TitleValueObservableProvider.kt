/*
 * Ignores its presenter argument and the type parameter T, returning a CallableSingle whose
 * Callable constructs a new TitleValueBinder as the widget result.
 */
package provider

import reactive.CallableSingle
import widget.Presenter
import widget.WidgetResult
import widgetfactory.PresenterFactoryContract
import io.reactivex.Observable
import app.titlevalue.TitleValueBinder
import java.util.concurrent.Callable

class TitleValueObservableProvider<T : Presenter> : PresenterFactoryContract {
    override fun createObservable(it: Presenter): Observable<WidgetResult<*, *>> {
        return CallableSingle(Callable<WidgetResult<*, *>> { TitleValueBinder() })
    }
}
