/*
 * Handles one of two deeplink kinds, fixed when the handler is constructed. Kind 0 opens the
 * NortaNia feature from the link. Kind 1 only answers canHandle from the video call feature
 * toggle.
 */
package app.deeplink2

import activityprovider.ActivityProvider
import android.app.Activity
import deeplinkhandler.ActivityDeeplinkHandler
import deeplinkresult.DeeplinkResult
import features.FeatureProvider
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.affirmation.call.api.di.AffirmationByVideoCallLauncherApi
import ru.melrano.mobile.feature.efs.nortania.api.di.NortaNiaApi

/**
 * Обработчик диплинков двух видов: 0 — запуск QR WorldWide, 1 — проверка доступности видеозвонка
 */
class FeatureDeeplinkHandler : ActivityDeeplinkHandler {

    val kind: Int
    val featureProvider: FeatureProvider

    /**
     * Arguments in (featureProvider, activityProvider) order select this overload and set kind 1;
     * the reversed order selects kind 0.
     */
    constructor(
        featureProvider: FeatureProvider,
        activityProvider: ActivityProvider,
    ) : super(activityProvider) {
        kind = 1
        this.featureProvider = featureProvider
    }

    constructor(
        activityProvider: ActivityProvider,
        featureProvider: FeatureProvider,
    ) : super(activityProvider) {
        kind = 0
        this.featureProvider = featureProvider
    }

    override fun onHandle(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult {
        when (kind) {
            0 -> {
                // Passes true only when the link's fromQrPayWidget query parameter equals "true"
                // exactly; a missing or different value gives false.
                featureProvider.getFeature(NortaNiaApi::class.java)
                    .nortaNiaFeature
                    .open(activity,
                        deeplinkUri.uri.getQueryParameter("fromQrPayWidget")?.equals("true") == true,
                    )
            }
        }

        // Every kind reports HANDLED; for kind 1 nothing is opened here.
        return DeeplinkResult.HANDLED
    }

    override fun canHandle(deeplinkUri: DeeplinkUri): Boolean {
        // Kind 0 falls back to the base class check.
        return when (kind) {
            1 -> featureProvider.getFeature(AffirmationByVideoCallLauncherApi::class.java)
                .getCallFeatureToggle()
                .isEnabled()
            else -> super.canHandle(deeplinkUri)
        }
    }
}
