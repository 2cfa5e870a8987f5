/*
 * Loads the second widget by wrapping a WidgetCallable in a CallableSingle, returned as the
 * Observable.
 */
package app.widget

import reactive.CallableSingle
import widget.Presenter
import widget.WidgetResult
import app.factory.PresenterFactoryContract
import io.reactivex.Observable

internal class WidgetLoader<T : Presenter> : PresenterFactoryContract {
    /**
     * The presenter argument is ignored, so every call yields the same kind of source.
     */
    override fun load(it: Presenter): Observable<WidgetResult<*, *>> {
        return CallableSingle(WidgetCallable())
    }
}
