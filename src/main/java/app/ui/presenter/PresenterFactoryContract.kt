package app.ui.presenter

import io.reactivex.Observable
import widget.Presenter
import widget.WidgetResult

/**
 * Makes, for one workflow widget presenter, the binder that shows it: a single that emits it once.
 * The widget registration maps a presenter class to its factory.
 */
interface PresenterFactoryContract {
    fun handle(presenter: Presenter): Observable<out WidgetResult<*, *>>
}
