/*
 * Opens the self-employed formatter with the OPTION option and the Deeplink entry point, passing
 * true as its boolean argument. It requires the general toggle to be available and its option flag
 * to be on. Otherwise it shows an error and returns UNHANDLED without reading the URI.
 */
package app.deeplink.semp

import android.app.Activity
import activityprovider.ActivityProvider
import deeplinkhandler.ActivityDeeplinkHandler
import deeplinkresult.DeeplinkResult
import errors.ErrorMapper
import features.FeatureProvider
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.selfemployed.api.domain.config.di.EfsSelfEmployedApi
import featuretoggle.FeatureToggle
import sempconfig.SempOption
import sempentry.SempEntryPoint

/**
 * Deeplink handler раздела Самозанятые с опцией OPTION.
 *
 * @property featureProvider провайдер фич.
 * @property featureToggle проверка фичи СМП.
 */
class SempOptionDeeplinkHandler(
    private val featureToggle: FeatureToggle,
    currentActivityProvider: ActivityProvider,
) : ActivityDeeplinkHandler(currentActivityProvider) {

    private val featureProvider = FeatureProvider

    override val isEnabled: Boolean
        get() = true

    override fun handle(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult {
        // Availability is checked first. When it is false, && stops early and isOptionEnabled is
        // not queried. Both checks run again on each link, so toggle changes apply to the next
        // call.
        return if (featureToggle.isAvailable() && featureToggle.isOptionEnabled()) {
            featureProvider.get<EfsSelfEmployedApi>().selfEmployedFormatter.open(
                activity,
                SempEntryPoint.Deeplink,
                true,
                SempOption.OPTION
            )
            DeeplinkResult.HANDLED
        } else {
            ErrorMapper.showError(activity, false)
            DeeplinkResult.UNHANDLED
        }
    }
}
