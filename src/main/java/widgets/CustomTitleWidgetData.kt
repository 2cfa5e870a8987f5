package widgets

import app.widget.AdditionalWidgetData
import app.widget.Widget
import app.widget.action.WidgetAction

/** A title widget. */
data class CustomTitleWidgetData(
    override val type: String,
    override val additionalWidgetData: AdditionalWidgetData,
    override val properties: CustomTitleProperties,
    override val actions: List<WidgetAction>?,
) : Widget<CustomTitleProperties>
