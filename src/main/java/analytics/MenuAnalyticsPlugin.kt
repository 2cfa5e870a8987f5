package analytics

import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel

/**
 * The self-employed menu's analytics: each handled action sends its own event, with its params and
 * whether its deeplink failed to open.
 */
class MenuAnalyticsPlugin(private val gateway: AnalyticsGateway) {
    fun trackAction(action: PrideTixDomainModel.Action, isDeeplinkFailed: Boolean) {
        val event = action.eventForAnalytic ?: return
        val params = buildMap {
            action.paramsForAnalytic?.let { put("params", it) }
            if (isDeeplinkFailed) put("deeplinkFailed", "true")
        }
        gateway.logEvent(event, params, AnalyticsCategory.DEFAULT)
    }
}
