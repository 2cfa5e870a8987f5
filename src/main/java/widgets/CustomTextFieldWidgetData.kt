package widgets

import app.widget.AdditionalWidgetData
import app.widget.Widget
import app.widget.action.WidgetAction
import app.widget.custom.CustomTextFieldProperties

/** A text field widget: a title with a message and a description. */
data class CustomTextFieldWidgetData(
    override val type: String,
    override val additionalWidgetData: AdditionalWidgetData,
    override val properties: CustomTextFieldProperties,
    override val actions: List<WidgetAction>?,
) : Widget<CustomTextFieldProperties>
