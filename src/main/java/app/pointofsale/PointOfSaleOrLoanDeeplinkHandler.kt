/*
 * Deeplink handler that opens one of two screens from the given activity, picked by a fixed
 * variant set at construction. Both paths look up a feature API through the service locator, ask
 * it for an opener, and launch it with the activity. Every call reports Handled, whichever screen
 * opens.
 */
package app.pointofsale

import activityprovider.ActivityProvider
import deeplinkhandler.ActivityDeeplinkHandler
import deeplinkresult.DeeplinkResult
import locator.ServiceLocator
import android.app.Activity
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.aggregatedloan.api.di.LoanAdjustableApi
import ru.melrano.mobile.feature.efs.pointofsale.api.di.PointOfSaleApi

// Variant 0 opens the point of sale screen, any other variant the loan adjustment screen
class PointOfSaleOrLoanDeeplinkHandler(
    activityProvider: ActivityProvider,
    val variant: Int
) : ActivityDeeplinkHandler(activityProvider) {

    /**
     * The feature locator resolves each feature API by its interface class at the moment the
     * handler runs.
     */
    val featureProvider: ServiceLocator.FeatureLocator = ServiceLocator.FeatureLocator

    /**
     * Only variant 0 matches the first branch; any other number, including negatives, takes the
     * loan path.
     */
    override fun handle(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult = when (variant) {
        0 -> {
            val api = featureProvider.getFeature(PointOfSaleApi::class.java)
            val externalNavigator = api.getExternalNavigator()
            externalNavigator.open(activity)

            DeeplinkResult.Handled
        }

        else -> {
            val api = featureProvider.getFeature(LoanAdjustableApi::class.java)

            val loanAmountTransfer = api.getLoanAmountTransfer()
            loanAmountTransfer.open(activity)

            DeeplinkResult.Handled
        }
    }
}
