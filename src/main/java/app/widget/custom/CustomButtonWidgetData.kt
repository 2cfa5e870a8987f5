/*
 * Pairs a widget type and its additional data with CustomButtonProperties and an optional action
 * list, through the Widget interface.
 */
package app.widget.custom

import app.widget.AdditionalWidgetData
import app.widget.Widget
import app.widget.action.WidgetAction

data class CustomButtonWidgetData(
    override val type: String,
    override val additionalWidgetData: AdditionalWidgetData,
    override val properties: CustomButtonProperties,
    override val actions: List<WidgetAction>?
) : Widget<CustomButtonProperties>
