/*
 * Binds CustomCardProperties to the Widget interface alongside the widget type, additional data
 * and an action list that may be null.
 */
package app.widget.custom

import app.widget.AdditionalWidgetData
import app.widget.Widget
import app.widget.action.WidgetAction

data class CustomCardWidgetData(
    override val type: String,
    override val additionalWidgetData: AdditionalWidgetData,
    override val properties: CustomCardProperties,
    override val actions: List<WidgetAction>?
) : Widget<CustomCardProperties>
