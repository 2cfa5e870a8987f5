/*
 * Opens card settings for the product whose numeric id is given in the link's id query parameter,
 * using the inner mobile-bank API's launcher with the default settings type.
 */
package app.deeplink.handlers

import deeplinkresult.DeeplinkResult
import deeplinkhandler.ActivityDeeplinkHandler
import activityprovider.ActivityProvider
import locator.ServiceLocator
import android.app.Activity
import app.cardsettings.CardSettingsType
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.mobilebank.api.di.MobileBankApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi

internal class ProductDeeplinkHandler(currentActivityProvider: ActivityProvider) :
    ActivityDeeplinkHandler(currentActivityProvider) {
    val featureProvider = ServiceLocator
    override fun handle(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult {
        // A missing or non-numeric id returns NotHandled before anything is launched, e.g. id=abc
        // or no id at all; id=42 launches settings for item 42.
        val itemId = deeplinkUri.uri.getQueryParameter("id")?.toLongOrNull()
            ?: return DeeplinkResult.NotHandled
        featureProvider.getInner(MobileBankApi::class.java, MobileBankInnerApi::class.java).let { mobileBankInnerApi ->
            mobileBankInnerApi.cardSettingsLauncher()
                .launch(activity, itemId, CardSettingsType.CardSettingsDefault)
        }
        return DeeplinkResult.Handled
    }
}
