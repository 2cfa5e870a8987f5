/*
 * Carries CustomHintBannerProperties through the Widget interface together with the widget type,
 * additional data and a nullable list of actions.
 */
package app.widget.custom

import app.widget.AdditionalWidgetData
import app.widget.Widget
import app.widget.action.WidgetAction

data class CustomHintBannerWidgetData(
    override val type: String,
    override val additionalWidgetData: AdditionalWidgetData,
    override val properties: CustomHintBannerProperties,
    override val actions: List<WidgetAction>?
) : Widget<CustomHintBannerProperties>
