package widget

import presenter.BasePresenter
import viewfactory.ViewFactory

/**
 * A binder whose binding takes its presenter typed: [bindPresenter] gets the presenter [P] each time
 * the engine binds the widget's view (through [WidgetResult.bindFromEngine]).
 */
abstract class WidgetView<V : ViewFactory, P : BasePresenter> : WidgetResult<V, P>() {

    abstract override fun bindPresenter(presenter: P)
}
