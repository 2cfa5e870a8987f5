/*
 * Routes a self-employed deeplink to one of three outcomes: the validator screen for a direct
 * transition, the formatter's onboarding option, or an error. Both screens receive an entry point.
 * It comes from an AlertKind serialized in the link's bundle, mapped to a message kind, and falls
 * back to the default entry point when that value is missing.
 */
package app.deeplink.semp

import alerts.AlertKind
import android.app.Activity
import activityprovider.ActivityProvider
import deeplinkhandler.ActivityDeeplinkHandler
import deeplinkresult.DeeplinkResult
import errors.ErrorMapper
import features.FeatureProvider
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.selfemployed.api.domain.config.di.EfsSelfEmployedApi
import featuretoggle.SempLkFeatureToggle
import sempconfig.SempOption
import sempentry.SempEntryPoint
import app.ui.format.AlertKindMapper

/**
 * Deeplink handler раздела Самозанятые с точкой входа, переданной в бандле.
 *
 * @property featureProvider провайдер фич.
 * @property sempLkFeatureToggle проверка фичи СМП ЛК.
 */
class SempEntryPointDeeplinkHandler(
    private val sempLkFeatureToggle: SempLkFeatureToggle,
    currentActivityProvider: ActivityProvider,
) : ActivityDeeplinkHandler(currentActivityProvider) {

    private val featureProvider = FeatureProvider

    override val isEnabled: Boolean
        get() = true

    override fun handle(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult {
        val sempApi: EfsSelfEmployedApi = featureProvider.get()

        // A direct transition needs both toggle checks plus the query parameter directTransition.
        // Uri.getBooleanQueryParameter treats "false" or "0" as false and any other value as true,
        // and a missing parameter gives the default false. For example, directTransition=yes
        // counts as true, and directTransition=0 counts as false.
        val directTransition = sempLkFeatureToggle.isDirectEnabled() &&
                sempLkFeatureToggle.isAvailable() &&
                deeplinkUri.uri.getBooleanQueryParameter("directTransition", false)

        // The safe cast yields null when the bundle is null, the key is absent or the value is not
        // an AlertKind. The elvis operator below then picks SempEntryPoint.Default.
        val obtainedEntryPoint = deeplinkUri.bundle?.getSerializable("ENTRY_POINT") as? AlertKind
        val entryPoint = obtainedEntryPoint?.let { AlertKindMapper.toMessageKind(it) }
                ?: SempEntryPoint.Default

        return if (directTransition) {
            sempApi.selfEmployedValidator.open(activity, entryPoint)
            DeeplinkResult.HANDLED
        } else {
            // Onboarding opens when isDirectEnabled and isAvailable are both true but the flag
            // is absent or false.
            if (sempLkFeatureToggle.isDirectEnabled() && sempLkFeatureToggle.isAvailable()) {
                sempApi.selfEmployedFormatter.open(
                    activity,
                    entryPoint,
                    true,
                    SempOption.ONBOARDING
                )
                DeeplinkResult.HANDLED
            } else {
                ErrorMapper.showError(activity, false)
                DeeplinkResult.UNHANDLED
            }
        }
    }
}
