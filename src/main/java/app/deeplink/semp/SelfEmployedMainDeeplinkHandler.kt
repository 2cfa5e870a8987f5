/*
 * Opens the self-employed main section from a deeplink, but only when the general feature toggle
 * reports availability and the personal-account toggle reports the account as available. Otherwise
 * it shows an error and reports the link as unhandled. All fields are read-only, so one instance
 * can serve repeated links.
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

/**
 * Deeplink handler раздела Самозанятые.
 *
 * @property featureProvider провайдер фич.
 * @property featureToggle проверка фичи СМП.
 * @property sempLkFeatureToggle проверка фичи СМП ЛК.
 */
class SelfEmployedMainDeeplinkHandler(
    private val featureToggle: FeatureToggle,
    private val sempLkFeatureToggle: SempLkFeatureToggle,
    currentActivityProvider: ActivityProvider,
) : ActivityDeeplinkHandler(currentActivityProvider) {

    private val featureProvider = FeatureProvider

    override val isEnabled: Boolean
        get() = true

    /**
     * Both toggles are queried on every call, so a change in either one applies to the next link.
     * The deeplink URI is not read here. Because && stops early, isLkAvailable is not called when
     * isAvailable is false.
     */
    override fun handle(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult {
        return if (featureToggle.isAvailable() && sempLkFeatureToggle.isLkAvailable()) {
            featureProvider.get<EfsSelfEmployedApi>().selfEmployedCallbacks.openMain(activity)
            DeeplinkResult.HANDLED
        } else {
            ErrorMapper.showError(activity, false)
            DeeplinkResult.UNHANDLED
        }
    }
}
