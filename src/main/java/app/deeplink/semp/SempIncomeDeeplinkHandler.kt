/*
 * Opens the income page of the self-employed formatter from a deeplink. It requires the general
 * toggle to be available and its income flag to be on, and otherwise shows an error and returns
 * UNHANDLED. The entry point is always Deeplink, and the URI is not read.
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
 * Deeplink handler для открытия страницы Доходы в Самозанятые.
 *
 * @property featureProvider провайдер фич.
 * @property featureToggle проверка фичи СМП.
 */
class SempIncomeDeeplinkHandler(
    private val featureToggle: FeatureToggle,
    currentActivityProvider: ActivityProvider,
) : ActivityDeeplinkHandler(currentActivityProvider) {

    private val featureProvider = FeatureProvider

    override val isEnabled: Boolean
        get() = true

    override fun handle(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult {
        // Availability is checked first. When it is false, && stops early and isIncomeEnabled is
        // not queried. Both checks run again on each link, so toggle changes apply to the next
        // call.
        return if (featureToggle.isAvailable() && featureToggle.isIncomeEnabled()) {
            featureProvider.get<EfsSelfEmployedApi>().selfEmployedFormatter.open(
                activity,
                SempEntryPoint.Deeplink,
                true,
                SempOption.INCOME
            )
            DeeplinkResult.HANDLED
        } else {
            ErrorMapper.showError(activity, false)
            DeeplinkResult.UNHANDLED
        }
    }
}
