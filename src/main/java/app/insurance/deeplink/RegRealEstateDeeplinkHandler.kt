/*
 * Opens a real estate registration document from a deeplink. Unlike the other handlers here, it
 * takes the feature provider through its constructor and gives the document navigator a
 * documentId, a source and a back-button flag.
 */
package app.insurance.deeplink

import locator.ServiceLocator.FeatureProvider
import deeplinkhandler.ActivityDeeplinkHandler
import activityprovider.ActivityProvider
import deeplinkresult.DeeplinkResult

import android.app.Activity

import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.govsocialstatements.api.di.RegRealEstateApi

class RegRealEstateDeeplinkHandler(
    private val activityProvider: ActivityProvider,
    private val featureProvider: FeatureProvider,
) : ActivityDeeplinkHandler(activityProvider) {

    override fun handle(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult {
        // Отсутствующие параметры заменяются пустой строкой
        val documentId = deeplinkUri.uri.getQueryParameter("documentId") ?: ""
        val uri = deeplinkUri.uri
        // String.toBoolean makes the flag true only for a case-insensitive "true", so "1", "yes"
        // or a missing parameter all give false.
        val isNeedBackButton = uri.getQueryParameter("isNeedBackButton") ?: ""
        val source = uri.getQueryParameter("source") ?: ""

        featureProvider.getFeature(RegRealEstateApi::class.java).getDocumentNavigator()
            .open(activity, documentId, source, isNeedBackButton.toBoolean())

        return DeeplinkResult.Handled
    }
}
