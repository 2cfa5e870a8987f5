/*
 * A zero-argument action whose behaviour depends on actionType. 0 hands the card's action to a
 * callback, and fills the selected option into deeplink URIs. Any other value runs a click event
 * throttled through the shared ClickTimestamp. The three Any? fields are cast differently in each
 * branch, so callers must pass matching types or a ClassCastException follows. Both branches
 * return Unit.
 */
package app.compose.render

import clicks.ClickParams
import throttle.ClickTimestamp
import locator.ServiceLocator
import analytics.event.DeeplinkEventData
import analytics.event.SourceBase
import app.structure.ComposeCardData
import state.ItemIndexHolder
import helpers.HelperDependencies
import clickevents.ClickEvent
import kotlinx.coroutines.CoroutineScope

class UiActionRunner(
    private val source: Any?,
    private val callback: Any?,
    private val scope: Any?,
    private val actionType: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (actionType) {
            0 -> {
                val cardData = source as ComposeCardData
                val action = cardData.action
                if (action != null) {
                    val isDeeplink = action is DeeplinkEventData
                    val onAction = callback as (SourceBase) -> Unit
                    if (isDeeplink) {
                        val deeplink = action
                        val uri = deeplink.uri
                        // A deeplink whose uri is null is still dispatched, with null passed to
                        // withUri.
                        val resolvedUri: String? = if (uri != null) {
                            // The holder's index picks an option, and each "{checkboxValue}" in
                            // the URI becomes that option's calculationValue. For example,
                            // "pay?sum={checkboxValue}" with value "100" becomes "pay?sum=100".
                            val selectedIndex = (scope as ItemIndexHolder).getIndex()
                            uri.replace("{checkboxValue}", cardData.options.get(selectedIndex).calculationValue)
                        } else null
                        onAction(deeplink.withUri(resolvedUri))
                    } else {
                        onAction(action)
                    }
                }
                return Unit
            }
            else -> {
                val clickValue = (callback as ClickParams).value
                val event = ClickEvent(source as CoroutineScope, scope as Function2<*, *, *>, clickValue)
                val registry = ServiceLocator.registry
                val dependenciesClass = HelperDependencies::class.java
                // Clicks less than 500 ms after the previous one are ignored
                if (registry.get(dependenciesClass).timeProvider().getCurrentTime() - ClickTimestamp.lastClickTime >= 500L) {
                    event.invoke()
                }
                // The timestamp is refreshed even when the click was skipped. So clicks at 1000,
                // 1300 and 1600 ms (last 0) run only the first one: each gap is 300 ms against the
                // moved stamp.
                ClickTimestamp.lastClickTime = ServiceLocator.registry.get(dependenciesClass).timeProvider().getCurrentTime()
                return Unit
            }
        }
    }
}
