package deeplinkhandler

import activityprovider.ActivityProvider
import android.app.Activity
import deeplinkresult.DeeplinkResult
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri

/**
 * A deeplink handler that opens its screen from the activity the user currently sees. A feature's
 * handler says which links it takes ([canHandle], by default while [isEnabled]) and opens them in
 * [handle] (or [handleDeeplink]).
 */
abstract class ActivityDeeplinkHandler(private val currentActivityProvider: ActivityProvider?) {

    open val isEnabled: Boolean
        get() = true

    open fun canHandle(deeplinkUri: DeeplinkUri): Boolean = isEnabled

    /** Opens the link's screen from [activity]. */
    open fun handle(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult = handleDeeplink(activity, deeplinkUri)

    open fun handleDeeplink(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult = onHandle(activity, deeplinkUri)

    /**
     * Handles [deeplinkUri] from the current activity: not handled when the link was handled
     * already, this handler does not take it, or no activity is there. A handled link is marked so.
     */
    fun handle(deeplinkUri: DeeplinkUri): DeeplinkResult {
        if (deeplinkUri.isHandled || !canHandle(deeplinkUri)) return DeeplinkResult.NotHandled
        val activity = currentActivityProvider?.getCurrentActivity() ?: return DeeplinkResult.NotHandled
        val result = handle(activity, deeplinkUri)
        if (result == DeeplinkResult.Handled) deeplinkUri.isHandled = true
        return result
    }

    /** Opens the link's screen from [activity], under the name some handlers use; not handled by default. */
    open fun onHandle(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult = DeeplinkResult.NotHandled
}
