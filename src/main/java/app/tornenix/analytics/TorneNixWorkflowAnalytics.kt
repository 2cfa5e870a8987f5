/*
 * Wraps a WorkflowAnalyticsPlugin and sends event and screen records through enrichData before
 * delegating them. enrichData adds an A/B config value and, when isRussian is on, the review
 * source and widget details. trackAction, startFlow and the screen-data updates pass through
 * unchanged. Tracking a PointForReviewWidget event on ThanksScreen sets both reviewSource and the
 * plugin's source to reviewMore, so later records carry that source. widgetList is never assigned
 * here, so widget details depend on another caller setting it.
 */
package app.tornenix.analytics

import enrichment.WorkflowEvent.EnrichedAnalyticsData
import launcher.LauncherData
import app.featureflags.FeatureFlags
import workflowanalytics.WorkflowAnalyticsPlugin
import workflowdata.WorkflowAnalyticsData
import workflowutils.WorkflowAnalyticsUtils

class TorneNixWorkflowAnalytics(
    val launcherData: LauncherData,
    val workflowPlugin: WorkflowAnalyticsPlugin,
    val featureToggle: FeatureFlags,
    val analyticsPlugin: TorneNixAnalyticsPlugin
) : WorkflowAnalyticsPlugin {

    /**
     * This stays null until a review-widget event is tracked; enrichData then sends it as Source,
     * or sends an empty string while it is null.
     */
    var reviewSource: String? = null

    var widgetList: List<Any>? = null

    /** The review source as the screen reports it with each record. */
    class AnalyticsData(var reviewSource: String? = null)

    val analyticsData = AnalyticsData()

    /**
     * Дополнение параметров события
     */
    fun enrichData(
        data: WorkflowAnalyticsData,
        withNWidgets: Boolean
    ): EnrichedAnalyticsData {
        /**
         * toMutableMap makes a new map, so the overrides below leave data.attributes untouched.
         */
        val updateParams: MutableMap<String, String> =
            data.attributes.toMutableMap()
        /**
         * A missing config value becomes an empty string, so this key is always present.
         */
        updateParams["abTestShowSuggestions"] = launcherData.getConfigValue("TorneNix", "showSuggestions") ?: ""
        if (featureToggle.isRussian) {
            updateParams["Source"] = reviewSource ?: ""
            // numberOfWidgets is added only for screen records, where withNWidgets is true, and
            // only for a non-empty list; for example, three widgets give "3".
            if (data.event == "ThanksScreen" && withNWidgets && widgetList != null && widgetList!!.isNotEmpty()) {
                updateParams["numberOfWidgets"] = widgetList!!.size.toString()
            }
            if(data.event == "ThanksScreen" && data.name == "PointForReviewWidget") {
                // The position is 1-based: a widget at index 1 gives "2", and a widget not in the
                // list gives "0". A null widgetList gives "null", because toString runs on the
                // null result.
                updateParams["widgetNumber"] = (widgetList?.indexOf(data.widget)?.plus(1)).toString()
            }
        }
        /**
         * The lambda replaces the chain data's attributes with the merged map.
         */
        return WorkflowAnalyticsUtils.enrich { chainData ->
            chainData.copy(attributes = updateParams)
        }
    }

    @Deprecated(message = "Использовать {@link #updateCurrentScreenData}, тк данный метод не вызывается при переходе на другой локальный экран")
    override fun updateScreenData(screenProperties: List<String>) {
        workflowPlugin.updateScreenData(screenProperties)
    }

    override fun updateCurrentScreenData(screenProperties: List<String>) {
        workflowPlugin.updateCurrentScreenData(screenProperties)
    }

    override fun trackEvent(workflowAnalyticsData: WorkflowAnalyticsData) {
        // withNWidgets is false here, so event records never get numberOfWidgets.
        val enrichedAnalyticsData = enrichData(workflowAnalyticsData, false)
        workflowPlugin.trackEvent(enrichedAnalyticsData)
        // The source is set after the triggering event is sent, so that event still carries the
        // earlier Source and only later records get reviewMore.
        if (featureToggle.isRussian && (workflowAnalyticsData.event == "ThanksScreen" &&
                workflowAnalyticsData.name == "PointForReviewWidget")
        ) {
            analyticsPlugin.source = "reviewMore"
            reviewSource = "reviewMore"
        }
    }

    override fun trackScreen(workflowAnalyticsData: WorkflowAnalyticsData) {
        val enrichedAnalyticsData = enrichData(workflowAnalyticsData, true)
        workflowPlugin.trackScreen(enrichedAnalyticsData)
    }

    override fun trackAction(data: WorkflowAnalyticsData) {
        // Actions skip enrichData, so they carry neither the A/B value nor Source.
        workflowPlugin.trackAction(data)
    }

    override fun startFlow(newFlowName: String) {
        workflowPlugin.startFlow(newFlowName)
    }
}
