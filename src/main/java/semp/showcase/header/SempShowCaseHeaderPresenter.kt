/*
 * Builds a header model from bound widget data. The title and description come from the widget,
 * and the image URL comes from its "image" property.
 */
package semp.showcase.header

import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import presenter.BasePresenter
import widgetproperties.WidgetProperties
import datacast.DataCast

class SempShowCaseHeaderPresenter : BasePresenter() {

    var model: SempShowCaseHeaderItemModel? = null

    override fun bindData(data: WorkflowWidgetData, errorMessage: String?) {
        super.bindData(data, errorMessage)

        val resourceEvent = DataCast.extract<ResourceEvent>(data)
        val widget = data.widget

        // A null or empty title hides the widget and returns early, so model keeps whatever an
        // earlier bind set, or null.
        val title = widget.title?.takeIf { it.isNotEmpty() } ?: run {
            hide()
            return
        }
        val description = widget.description
        // The image URL is an empty string when the widget has no image property.
        val image = WidgetProperties.getStringProperty(data.widget.property, "image", "")

        model = SempShowCaseHeaderItemModel(
            title = title,
            description = description,
            imageUrl = image
        )
    }
}
