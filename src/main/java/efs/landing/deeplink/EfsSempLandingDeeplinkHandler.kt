/*
 * Routes deeplinks for this landing: the link is lowercased with Locale.ROOT, so matching ignores
 * case and device locale, and the one recognised scheme opens the FNS flow through the inner
 * feature API with true and reports the link as handled. Any other link goes to the wrapped
 * default navigator, whose result is returned unchanged.
 */
package efs.landing.deeplink

import deeplink.DeeplinkUriNavigator
import features.FeatureProvider
import host.HostContext
import ru.melrano.mobile.feature.efs.selfemployed.impl.landing.di.EfsSempLandingInnerApi
import java.util.Locale

internal class EfsSempLandingDeeplinkHandler(
    private val defaultDeeplinkUriNavigator: DeeplinkUriNavigator,
) : DeeplinkUriNavigator {

    override suspend fun handleDeeplink(context: HostContext, deeplink: String): Boolean {
        return when (deeplink.lowercase(Locale.ROOT)) {
            "app:selfemployedregistration" -> {
                val fnsIntegrationFeatureApi = FeatureProvider.featureLocator
                    .locate(EfsSempLandingInnerApi::class.java)
                    .getFnsFeatureApi()
                fnsIntegrationFeatureApi.openFns(context, true)
                true
            }
            else -> defaultDeeplinkUriNavigator.handleDeeplink(context, deeplink)
        }
    }
}
