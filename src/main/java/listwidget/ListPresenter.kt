package listwidget

import presenter.BasePresenter
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent

/** The presenter of a workflow list widget: the event that a tap on the list sends, where it has one. */
open class ListPresenter : BasePresenter() {
    var clickEvent: ResourceEvent? = null
}
