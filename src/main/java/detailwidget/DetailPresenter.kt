package detailwidget

import presenter.BasePresenter
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent

/** The presenter of a workflow detail widget: the event that a tap on the detail sends, where it has one. */
open class DetailPresenter : BasePresenter() {
    var clickEvent: ResourceEvent? = null
}
