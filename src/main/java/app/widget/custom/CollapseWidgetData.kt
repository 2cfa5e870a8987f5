/*
 * Describes a collapsible-section widget. Its CollapseProperties hold nested Widget instances, so
 * one widget of this type can contain others.
 */
package app.widget.custom

import app.widget.action.WidgetAction
import app.widget.AdditionalWidgetData
import app.widget.Widget

data class CollapseWidgetData(
    override val type: String,
    override val additionalWidgetData: AdditionalWidgetData,
    override val properties: CollapseProperties,
    override val actions: List<WidgetAction>?
) : Widget<CollapseProperties>
