/*
 * Opens the self-employed main screen from a deeplink when two feature toggles are both on.
 * Because isEnabled is always true, this handler always gets the deeplink, and the toggle check
 * here decides the result. If either toggle is off, it shows a feature-unavailable message and
 * reports the link as not handled. In either case it returns a DeeplinkResult.
 */
package selfemployed.deeplink

import activityprovider.ActivityProvider
import android.app.Activity
import deeplinkresult.DeeplinkResult
import deeplinkhandler.ActivityDeeplinkHandler
import errors.ErrorMapper
import locator.ServiceLocator
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.selfemployed.api.domain.config.di.EfsSelfEmployedApi
import featuretoggle.FeatureToggle
import selfemployedconfig.SelfEmployedSource
import featuretoggle.SempLkFeatureToggle
import selfemployednavigation.SelfEmployedScreen

class SelfEmployedDeeplinkHandler(
    private val featureToggle: FeatureToggle,
    private val sempLkFeatureToggle: SempLkFeatureToggle,
    currentActivityProvider: ActivityProvider,
) : ActivityDeeplinkHandler(currentActivityProvider) {

    override val isEnabled: Boolean get() = true

    override fun handleDeeplink(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult =
        if (featureToggle.isFeatureEnabled() && sempLkFeatureToggle.isSempLkEnabled()) {
            // The self-employed API is looked up only on the enabled path, and the screen is
            // opened with DEEPLINK as the source.
            ServiceLocator.obtain(EfsSelfEmployedApi::class.java)
                .selfEmployedFormatter.open(
                    activity,
                    SelfEmployedScreen.MAIN,
                    true,
                    SelfEmployedSource.DEEPLINK,
                )
            DeeplinkResult.HANDLED
        } else {
            ErrorMapper.showFeatureUnavailable(activity, false)
            DeeplinkResult.NOT_HANDLED
        }
}
