/*
 * Answers fetchWidget by wrapping a new FirstWidgetCallable in a CallableSingle, cast to the
 * Observable type the contract expects; the callable builds the widget.
 */
package app.workflow.mappers

import reactive.CallableSingle
import widget.Presenter
import widget.WidgetResult
import presenter.PresenterFactoryContract
import io.reactivex.Observable

internal class FirstWidgetProvider<T : Presenter> : PresenterFactoryContract {
    override fun fetchWidget(presenter: Presenter): Observable<WidgetResult<*, *>> {
        return CallableSingle(FirstWidgetCallable()) as Observable<WidgetResult<*, *>>
    }
}
