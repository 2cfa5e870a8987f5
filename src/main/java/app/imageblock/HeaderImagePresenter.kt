/*
 * Extracts the image URL, the style and the height in dp for a header image block from workflow
 * widget data. When no widget field is found, style and imageUrl keep their previous values.
 */
package app.imageblock

import app.properties.intProperty
import widget.Presenter
import app.workflow.widgetField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField

class HeaderImagePresenter : Presenter() {
    var imageUrl : String? = null
    var style : String? = null
    var height : Int = 0

    override fun bindData(data: WorkflowWidgetData, source: String?) {
        super.bindData(data, source)
        widgetField(data)?.let { field ->

            style = field.style
            // A field value that throws when read, or that is blank, leaves imageUrl null.
            imageUrl = runCatching { field.value }.getOrNull()?.takeIf(String::isNotBlank)
        }
        height = intProperty("height", data.widget.property) ?: 0
        // Heights under 16 count as absent. For example, 12 becomes 0, and the renderer then keeps
        // the layout's own height.
        if (height < 16) {
            height = 0
        }
    }
}
