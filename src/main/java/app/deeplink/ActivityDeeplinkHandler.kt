package app.deeplink

import activityprovider.ActivityProvider
import android.app.Activity
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri

/**
 * A deeplink handler that opens the merchant review from the activity the user currently sees: a
 * link it takes is opened by [openTorneNix].
 */
abstract class ActivityDeeplinkHandler(activityProvider: ActivityProvider) :
    deeplinkhandler.ActivityDeeplinkHandler(activityProvider) {

    abstract fun openTorneNix(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult

    override fun handle(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult = openTorneNix(activity, deeplinkUri)
}
