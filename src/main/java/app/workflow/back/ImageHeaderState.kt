/*
 * Holds the image header's data. initialize reads the image URL and style key from the widget's
 * properties and the title from the workflow field, then keeps the widget data cast to
 * ResourceEvent for the back action. Missing values become empty strings, so the lateinit fields
 * are always set once initialize has run.
 */
package app.workflow.back

import presenter.BasePresenter
import datacast.DataCast
import workflowparsing.BundleFactory
import property.PropertyReader
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

class ImageHeaderState : BasePresenter() {

    var widgetData: ResourceEvent? = null

    lateinit var url: String
    lateinit var title: String
    lateinit var style: String

    /**
     * The host that the back listener was last added to. It is compared by identity, so a
     * different host gets its own listener.
     */
    private var backPressHost: Any? = null

    override fun initialize(data: WorkflowWidgetData, screenKey: String?) {
        super.initialize(data, screenKey)
        this.widgetData = DataCast.cast<ResourceEvent>(data)

        val propertyList = data.widget.property
        val workflowField = BundleFactory.fieldOf<WorkflowField>(data)

        url = PropertyReader.find("imageUrl", propertyList) ?: ""
        style = PropertyReader.find("style", propertyList) ?: ""

        title = workflowField?.title ?: ""

        // The back listener is added once per host, however often the widget is initialized.
        val host = dialogHost()
        if (backPressHost !== host) {
            host.addBackPressListener(BackPressHandler(this))
            backPressHost = host
        }
    }
}
