package app.presenter

import io.reactivex.r
import presenterfactory.PresenterFactoryContract
import reactive.CallableSingle
import viewfactory.ViewFactory
import widget.Presenter
import widget.WidgetResult

class PresenterSource<T : Presenter> : PresenterFactoryContract {

    /**
     * The presenter argument is ignored; each call wraps a new Creator, cast unchecked.
     */
    override fun loadPresenter(it: Presenter): r<WidgetResult<ViewFactory, Presenter>> {
        return CallableSingle(Creator<Any>()) as r<WidgetResult<ViewFactory, Presenter>>
    }
}
