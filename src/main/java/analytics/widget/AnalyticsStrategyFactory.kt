/*
 * Maps a strategy descriptor's type string to a newly built binder, giving every binder this
 * factory's single analytics plugin.
 */
package analytics.widget

import analytics.AnalyticsPlugin
import collapseanalytics.CollapseAnalyticParamHandler
import components.ComponentModule
import widget.WidgetBase
import descriptor.StrategyDescriptor
import binder.WidgetBinder

class AnalyticsStrategyFactory(private val analyticsPlugin: AnalyticsPlugin): ComponentModule{

    fun createStrategyHandler(
        strategy: StrategyDescriptor
    ): WidgetBinder<out WidgetBase, out WidgetBase>? {
        var strategyHandler: WidgetBinder<out WidgetBase, out WidgetBase>? = null
        val strategyType = strategy.strategyType

        // Matching is exact and case-sensitive: "additionalAnalyticParamBanner" yields a banner
        // handler, while "AdditionalAnalyticParamBanner" or any other type leaves strategyHandler
        // null, and the caller receives that null.
        when {
            strategyType == "additionalAnalyticParamCollapse" -> {
                strategyHandler = CollapseAnalyticParamHandler(analyticsPlugin)
            }
            strategyType == "additionalAnalyticParamBanner" -> {
                strategyHandler = AnalyticParamBannerHandler(analyticsPlugin)
            }
        }

        return strategyHandler
    }
}
