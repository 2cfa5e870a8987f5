package app.factory

import io.reactivex.Observable
import widget.Presenter
import widget.WidgetResult

/**
 * Makes, for one workflow widget presenter, the binder that shows it: a single that emits it once.
 * The widget registration maps a presenter class to its factory.
 */
interface PresenterFactoryContract {
    fun load(presenter: Presenter): Observable<out WidgetResult<*, *>>
}
