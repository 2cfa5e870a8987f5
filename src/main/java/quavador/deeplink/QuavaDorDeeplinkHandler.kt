/*
 * Opens QuavaDorActivity with the deeplink's "id" query parameter. It always reports Handled.
 */
package quavador.deeplink

import activityprovider.ActivityProvider
import android.app.Activity
import deeplinkhandler.ActivityDeeplinkHandler
import deeplinkresult.DeeplinkResult
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.quavador.impl.presentation.view.activities.QuavaDorActivity

/**
 * Deeplink handler для открытия экрана НДФЛ
 */
internal class QuavaDorDeeplinkHandler(
    val activityProvider: ActivityProvider
) : ActivityDeeplinkHandler(activityProvider) {

    override fun handleDeeplink(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult {
        // A URI without "id" gives "", and the screen is still started with that empty id.
        val quavaDorId = deeplinkUri.uri.getQueryParameter("id").orEmpty()
        QuavaDorActivity.startActivity(activity, quavaDorId)
        return DeeplinkResult.Handled
    }
}
