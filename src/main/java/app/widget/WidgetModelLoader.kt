/*
 * Loads the main widget by wrapping a WidgetModelCallable bound to the owning host in a
 * CallableSingle.
 */
package app.widget

import reactive.CallableSingle
import widget.Presenter
import widget.WidgetResult
import app.factory.PresenterFactoryContract
import io.reactivex.Observable

internal class WidgetModelLoader<T : Presenter>(private val owner: WidgetHost) : PresenterFactoryContract {
    /**
     * Ignores the presenter passed in, and each call creates a new callable for the same owner.
     */
    override fun load(it: Presenter): Observable<WidgetResult<*, *>> {
        return CallableSingle(WidgetModelCallable(owner))
    }
}
