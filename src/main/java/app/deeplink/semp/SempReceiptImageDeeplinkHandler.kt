/*
 * Opens the V2 receipt details screen for a receipt reference passed in the query parameter link.
 * Two gates apply in turn. The first is the personal-account receipt-image toggle together with a
 * non-null link. The second is the router's own V2 receipt-details toggle. Failing either gate
 * shows an error and returns UNHANDLED.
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
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.receipt.SempReceiptDetailsEntryOption
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.receiptdetails.SempReceiptDetailsV2Activity
import featuretoggle.SempLkFeatureToggle

/**
 * Deeplink handler для открытия экрана с чеком.
 *
 * @property featureProvider провайдер фич.
 * @property sempLkFeatureToggle проверка фичи СМП ЛК.
 */
class SempReceiptImageDeeplinkHandler(
    private val sempLkFeatureToggle: SempLkFeatureToggle,
    currentActivityProvider: ActivityProvider,
) : ActivityDeeplinkHandler(currentActivityProvider) {

    private val featureProvider = FeatureProvider

    override val isEnabled: Boolean
        get() = true

    override fun handle(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult {
        // getQueryParameter returns the decoded value, or null when the query has no link
        // parameter. A null result sends the handler to the error path.
        val link = deeplinkUri.uri.getQueryParameter("link")

        return if (!sempLkFeatureToggle.isReceiptImageEnabled() || link == null) {
            ErrorMapper.showError(activity, false)
            DeeplinkResult.UNHANDLED
        } else {
            // The router is fetched only after the first gate passes. Its featureToggle supplies
            // the second check.
            val router = featureProvider.get<EfsSelfEmployedApi>().selfEmployedRouter

            if (router.featureToggle.isReceiptDetailsV2Enabled()) {
                val entryOption = SempReceiptDetailsEntryOption.FromDeeplink(link)

                // The link is wrapped in SempReceiptDetailsEntryOption.FromDeeplink and placed
                // into an intent by the activity's IntentFactory. The screen is then started from
                // the calling activity.
                activity.startActivity(
                    SempReceiptDetailsV2Activity.IntentFactory.createIntent(activity, entryOption)
                )
                DeeplinkResult.HANDLED
            } else {
                ErrorMapper.showError(activity, false)
                DeeplinkResult.UNHANDLED
            }
        }
    }
}
