/*
 * Describes a promotion-info widget whose properties are typed as PromotionInfoProperties; as a
 * data class it gets value equality and copy from its four fields.
 */
package app.widget.custom

import app.widget.action.WidgetAction
import app.widget.AdditionalWidgetData
import app.widget.Widget

data class PromotionInfoWidgetData(
    override val type: String,
    override val additionalWidgetData: AdditionalWidgetData,
    override val properties: PromotionInfoProperties,
    override val actions: List<WidgetAction>?
) : Widget<PromotionInfoProperties>
