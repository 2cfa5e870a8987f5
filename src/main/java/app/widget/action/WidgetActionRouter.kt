/*
 * Sends a click analytics event for any action that has an event name, then hands the action to
 * the handler registered for its type.
 */
package app.widget.action

import analytics.AnalyticsCategory
import analytics.AnalyticsGateway
import android.app.Activity
import widgetaction.LoanDetailsNavigator
import widgetaction.WidgetAction
import widgetaction.WidgetActionType

/**
 * Роутер кликов для всех виджетов.
 */
class WidgetActionRouter(
    val widgetActionsHandlerProviders: Map<WidgetActionType, LoanDetailsNavigator>,
    val analyticsGateway: AnalyticsGateway
) : LoanDetailsNavigator {

    /**
     * The analytics event goes out when handle is called, before any Activity is supplied, and its
     * params are sorted by key.
     */
    override fun handle(action: WidgetAction): (Activity) -> Unit {
        with(action.analytics) {
            action.analytics.eventName?.let {
                analyticsGateway.sendEvent(
                    it, AnalyticsCategory.CLICK, analyticsParams = params?.toSortedMap()
                )
            }
        }
        // If no handler is registered for the type, an empty function is returned, so the click
        // does nothing.
        return widgetActionsHandlerProviders[action.type]?.handle(action) ?: { }
    }
}
