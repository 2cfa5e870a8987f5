/*
 * Wraps CustomCellProperties as a Widget with its type, additional data and actions, where a null
 * action list is allowed.
 */
package app.widget.custom

import app.widget.AdditionalWidgetData
import app.widget.Widget
import app.widget.action.WidgetAction

data class CustomCellWidgetData(
    override val type: String,
    override val additionalWidgetData: AdditionalWidgetData,
    override val properties: CustomCellProperties,
    override val actions: List<WidgetAction>?
) : Widget<CustomCellProperties>
