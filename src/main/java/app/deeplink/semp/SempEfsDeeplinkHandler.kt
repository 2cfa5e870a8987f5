/*
 * Opens the self-employed formatter with the EFS option and the Deeplink entry point, with true as
 * its boolean argument. It does so when the EFS toggle is available and at least one of its two
 * EFS flags is on. Otherwise it shows an error and returns UNHANDLED.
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
 * Deeplink handler раздела Самозанятые с опцией EFS.
 *
 * @property featureProvider провайдер фич.
 * @property efsFeatureToggle проверка фичи СМП.
 * @property sempLkFeatureToggle проверка фичи СМП ЛК.
 */
class SempEfsDeeplinkHandler(
    private val efsFeatureToggle: FeatureToggle,
    private val sempLkFeatureToggle: SempLkFeatureToggle,
    currentActivityProvider: ActivityProvider,
) : ActivityDeeplinkHandler(currentActivityProvider) {

    private val featureProvider = FeatureProvider

    override val isEnabled: Boolean
        get() = true

    override fun handle(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult {
        // The API is resolved before the toggle check, so it is fetched even when the error path
        // is taken.
        val sempApi = featureProvider.get<EfsSelfEmployedApi>()
        // Example: available true, isEfsEnabled false and isEfsOtherEnabled true give true, and
        // EFS opens. If available is false, the result is false and neither EFS flag is read. If
        // available is true and both flags are false, the result is also false.
        return if (
            efsFeatureToggle.isAvailable() &&
            (efsFeatureToggle.isEfsEnabled() || efsFeatureToggle.isEfsOtherEnabled())
        ) {
            sempApi.selfEmployedFormatter.open(
                activity,
                SempEntryPoint.Deeplink,
                true,
                SempOption.EFS
            )
            DeeplinkResult.HANDLED
        } else {
            ErrorMapper.showError(activity, false)
            DeeplinkResult.UNHANDLED
        }
    }
}
