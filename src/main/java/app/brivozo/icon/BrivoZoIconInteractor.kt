/*
 * Connects the main-screen icon to launcher configuration, analytics and deeplink navigation. The
 * feature counts as enabled only when two feature toggles are both on. A click reads a deeplink
 * string from launcher data, parses it, logs a click event and opens the link. A visibility report
 * logs a show event only when the icon is visible.
 */
package app.brivozo.icon

import analytics.AnalyticsEventBuilder
import deeplink.DeeplinkFacade
import analytics.AnalyticsCategory
import launcher.LauncherData
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import sberprimeanalytics.BrivoZoAnalyticsPlugin
import sberprimeapi.BrivoZoIconApi
import featuretoggle.FeatureToggle
import urimanager.UriManager

class BrivoZoIconInteractor(
    private val launcherData: LauncherData,
    private val featureToggle: FeatureToggle,
    private val uriManager: UriManager,
    private val deeplinkFacade: DeeplinkFacade,
    private val analyticsPlugin: BrivoZoAnalyticsPlugin
) : BrivoZoIconApi {

    override fun isFeatureEnabled(): Boolean {
        // With &&, the second toggle getter is not called when analytics is disabled.
        return featureToggle.getEnableAnalytics() && featureToggle.getCheckQuadeRexAsyncAllElementsOnSdkInit()
    }

    override fun onIconClick() {
        val smartIconDeeplink = launcherData.string(
            "QuadeRex", "ussBrivoZoSmartMainScreenIcon", "deeplink"
        )
        // A null or empty configured deeplink makes the click a no-op, with no analytics event.
        if (!smartIconDeeplink.isNullOrEmpty()) {
            // A parse result of null returns before tracking, so the click event is logged only
            // when open is also called.
            val deeplink = uriManager.parse(smartIconDeeplink) ?: return

            analyticsPlugin.tracker.track(
                AnalyticsEventBuilder().apply {
                    category(AnalyticsCategory.DEFAULT)
                    action = "BrivoZoPlus Icon Main Click"
                }.build()
            )
            deeplinkFacade.open(DeeplinkUri.from(deeplink))
        }
    }

    override fun onIconShown(isVisible: Boolean) {
        if (isVisible) {
            analyticsPlugin.tracker.track(
                AnalyticsEventBuilder().apply {
                    category(AnalyticsCategory.DEFAULT)
                    action = "BrivoZoPlus Icon Main Show"
                }.build()
            )
        }
    }
}
