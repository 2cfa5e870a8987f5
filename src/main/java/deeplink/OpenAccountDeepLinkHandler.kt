/*
 * Handles the app:openAccount deep link, matched case-insensitively, by opening the account flow
 * through the service-located feature API and then finishing the host activity. Any other URI
 * returns false.
 */
package deeplink

import android.app.Activity
import locator.ServiceLocator
import host.HostContext
import deeplink.DeeplinkUriNavigator
import ru.melrano.mobile.feature.efs.accounts.open.api.OpenAccountApi

internal class OpenAccountDeepLinkHandler : DeeplinkUriNavigator {
    override suspend fun handle(
        context: HostContext,
        uri: String
    ): Boolean = if (uri.equals("app:openAccount", true)) {
        ServiceLocator.featureLocator[OpenAccountApi::class.java]
            .openAccountRouter()
            .openAccount(context)
        (context as Activity).finish()
        true
    } else {
        false
    }
}
