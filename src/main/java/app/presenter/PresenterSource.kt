/*
 * loadPresenter ignores its argument and wraps a new Creator, which yields a ShareButtonBinder, in
 * a CallableSingle. It then casts the result to the expected Observable of WidgetResult.
 */
package app.presenter

import io.reactivex.Observable
import presenterfactory.PresenterFactoryContract
import reactive.CallableSingle
import viewfactory.ViewFactory
import widget.Presenter
import widget.WidgetResult

class PresenterSource<T : Presenter> : PresenterFactoryContract {

    override fun loadPresenter(it: Presenter): Observable<WidgetResult<ViewFactory, Presenter>> {
        return CallableSingle(Creator<Any>()) as Observable<WidgetResult<ViewFactory, Presenter>>
    }
}
