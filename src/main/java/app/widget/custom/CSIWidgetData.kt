/*
 * Describes a widget whose properties are typed as CSIProperties, so the stars model is reached
 * through properties.model and may be null.
 */
package app.widget.custom

import app.widget.action.WidgetAction
import app.widget.AdditionalWidgetData
import app.widget.Widget

data class CSIWidgetData(
    override val type: String,
    override val additionalWidgetData: AdditionalWidgetData,
    override val properties: CSIProperties,
    override val actions: List<WidgetAction>?
) : Widget<CSIProperties>
