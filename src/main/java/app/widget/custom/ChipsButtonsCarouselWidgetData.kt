/*
 * Describes a carousel widget with no properties of its own. properties defaults to
 * WidgetProperties.Empty, so callers can leave it out, while type, additionalWidgetData and
 * actions must still be given.
 */
package app.widget.custom

import app.widget.action.WidgetAction
import app.widget.AdditionalWidgetData
import app.widget.Widget
import app.widget.WidgetProperties

data class ChipsButtonsCarouselWidgetData(
    override val type: String,
    override val additionalWidgetData: AdditionalWidgetData,
    override val properties: WidgetProperties = WidgetProperties.Empty,
    override val actions: List<WidgetAction>?
) : Widget<WidgetProperties>
