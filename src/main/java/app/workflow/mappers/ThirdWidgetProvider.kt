/*
 * Answers fetchWidget by wrapping a new ThirdWidgetCallable in a CallableSingle, cast to the
 * Observable type the contract expects; the callable builds the renderer.
 */
package app.workflow.mappers

import reactive.CallableSingle
import widget.Presenter
import widget.WidgetResult
import presenter.PresenterFactoryContract
import io.reactivex.Observable

internal class ThirdWidgetProvider<T : Presenter> : PresenterFactoryContract {
    override fun fetchWidget(presenter: Presenter): Observable<WidgetResult<*, *>> {
        return CallableSingle(ThirdWidgetCallable()) as Observable<WidgetResult<*, *>>
    }
}
