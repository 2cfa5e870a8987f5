/*
 * Typed as Widget<CustomPictureProperties>, so consumers get the picture properties directly, next
 * to the type, additional data and optional actions.
 */
package app.widget.custom

import app.widget.AdditionalWidgetData
import app.widget.Widget
import app.widget.action.WidgetAction

data class CustomPictureWidgetData(
    override val type: String,
    override val additionalWidgetData: AdditionalWidgetData,
    override val properties: CustomPictureProperties,
    override val actions: List<WidgetAction>?
) : Widget<CustomPictureProperties>
