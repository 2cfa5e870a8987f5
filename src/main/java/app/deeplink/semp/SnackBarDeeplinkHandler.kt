/*
 * Handles a link that may carry urlJson for the URL handler and snackBarText as a fallback
 * message. First, the personal-account availability and snack-bar toggles must pass. Then the URL
 * handler gets the first try. The snack bar is shown over the activity's content view only when
 * urlJson is absent or the URL handler does not handle it.
 */
package app.deeplink.semp

import android.app.Activity
import activityprovider.ActivityProvider
import deeplinkhandler.ActivityDeeplinkHandler
import deeplinkresult.DeeplinkResult
import errors.ErrorMapper
import features.FeatureProvider
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import featuretoggle.SempLkFeatureToggle
import snackbar.SnackbarBuilder
import urlhandler.UrlHandlerApi

/**
 * Deeplink handler для обработки urlJson или открытия снэка.
 *
 * @property featureProvider провайдер фич.
 * @property sempLkFeatureToggle проверка фичи СМП ЛК.
 */
class SnackBarDeeplinkHandler(
    private val sempLkFeatureToggle: SempLkFeatureToggle,
    currentActivityProvider: ActivityProvider,
) : ActivityDeeplinkHandler(currentActivityProvider) {

    private val featureProvider = FeatureProvider

    override val isEnabled: Boolean
        get() = true

    override fun handle(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult {
        val snackBarText = deeplinkUri.uri.getQueryParameter("snackBarText")
        val urlJson = deeplinkUri.uri.getQueryParameter("urlJson")
        // place is passed to the URL handler and defaults to "deeplink" when the query has no
        // place parameter.
        val place = deeplinkUri.uri.getQueryParameter("place") ?: "deeplink"

        return if (!sempLkFeatureToggle.isAvailable() || !sempLkFeatureToggle.isSnackBarEnabled()) {
            ErrorMapper.showError(activity, false)
            DeeplinkResult.UNHANDLED
        } else {
            val urlHandlerApi = featureProvider.get<UrlHandlerApi>()

            // When urlJson is absent, the URL handler is never called and isUrlHandled is false.
            val isUrlHandled = urlJson?.let {
                urlHandlerApi.urlHandler.handle(activity, it, place)
            } ?: false

            if (!isUrlHandled) {
                // If no URL was handled and there is no snack text, the method returns UNHANDLED
                // without showing an error, unlike the toggle failure above.
                snackBarText ?: return DeeplinkResult.UNHANDLED

                val snackbar = SnackbarBuilder
                    .make(activity.findViewById(android.R.id.content), 5, snackBarText)
                snackbar.setDuration(-1)
                snackbar.show()
            }

            DeeplinkResult.HANDLED
        }
    }
}
