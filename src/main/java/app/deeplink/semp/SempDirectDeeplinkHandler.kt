/*
 * Opens the self-employed formatter with the DIRECT option and the Deeplink entry point, passing
 * true as its boolean argument. Three checks must pass in order: the general toggle's
 * availability, the personal-account main flag and the active-receipt flag. If any of them fails,
 * the handler shows an error and returns UNHANDLED.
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
import featuretoggle.SempLkFeatureToggle
import sempconfig.SempOption
import sempentry.SempEntryPoint

/**
 * Deeplink handler раздела Самозанятые с опцией DIRECT.
 *
 * @property featureProvider провайдер фич.
 * @property featureToggle проверка фичи СМП.
 * @property sempLkFeatureToggle проверка фичи СМП ЛК.
 */
class SempDirectDeeplinkHandler(
    private val featureToggle: FeatureToggle,
    private val sempLkFeatureToggle: SempLkFeatureToggle,
    currentActivityProvider: ActivityProvider,
) : ActivityDeeplinkHandler(currentActivityProvider) {

    private val featureProvider = FeatureProvider

    override val isEnabled: Boolean
        get() = true

    override fun handle(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult {
        // The && chain stops at the first false check, so later toggle methods are not called once
        // an earlier one fails. For example, if isLkMainEnabled is false, isReceiptActive is never
        // queried. The URI parameters play no part in this decision.
        return if (
            featureToggle.isAvailable() && sempLkFeatureToggle.isLkMainEnabled() &&
            sempLkFeatureToggle.isReceiptActive()
        ) {
            featureProvider.get<EfsSelfEmployedApi>().selfEmployedFormatter.open(
                activity,
                SempEntryPoint.Deeplink,
                true,
                SempOption.DIRECT
            )
            DeeplinkResult.HANDLED
        } else {
            ErrorMapper.showError(activity, false)
            DeeplinkResult.UNHANDLED
        }
    }
}
