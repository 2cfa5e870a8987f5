package templatesanalytics

import analytics.AnalyticsEventBuilder
import analytics.AnalyticsManager

/** The payment templates' analytics: the screen's events go to [analyticsManager]. */
class TemplatesAnalyticsPlugin(val analyticsManager: AnalyticsManager) {

    /** What kind of error the templates list ran into. */
    enum class ErrorType { TEMPLATE_ERROR, COMMON_ERROR }

    /** Tracks an error of the list, with its kind. */
    fun trackError(type: ErrorType) {
        val builder = AnalyticsEventBuilder()
        builder.name = "Templates TList Error"
        builder.setProperties(mapOf("type" to type.name))
        analyticsManager.track(builder.build())
    }
}
