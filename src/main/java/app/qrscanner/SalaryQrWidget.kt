/*
 * Presenter for the salary QR widget: when bound, it extracts a resource event from the workflow
 * data and keeps it together with its title.
 */
package app.qrscanner

import presenter.BasePresenter
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import locator.ServiceLocator
import datacast.DataCast

class SalaryQrWidget : BasePresenter() {
    var title: String? = null
        private set
    var data: ResourceEvent? = null
        private set
    val featureProvider = ServiceLocator

    override fun bindData(
        widgetData: WorkflowWidgetData,
        paramId: String?
    ) {
        super.bindData(widgetData, paramId)
        // If extraction yields null, both data and title become null, and the activity result
        // handler, which requires data, then does nothing.
        val resourceEvent = DataCast.extract(widgetData)
        data = resourceEvent
        title = resourceEvent?.title
    }
}
