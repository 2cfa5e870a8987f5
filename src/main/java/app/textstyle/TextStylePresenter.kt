package app.textstyle

import presenter.BasePresenter
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/**
 * The data of a workflow text widget: the text (its first field's value, else the widget's title)
 * and its style (the "style" property; unknown or missing is [TextStyleSupply.NORMAL]).
 */
class TextStylePresenter : BasePresenter() {
    var text: String? = null
    var style: TextStyleSupply = TextStyleSupply.NORMAL

    override fun initialize(data: WorkflowWidgetData, id: String?) {
        super.initialize(data, id)
        val widget = data.widget
        text = widget.fields.firstOrNull()?.value ?: widget.title
        val styleKey = widget.property["style"]?.value
        style = TextStyleSupply.entries.firstOrNull { it.key.equals(styleKey, ignoreCase = true) } ?: TextStyleSupply.NORMAL
    }
}
