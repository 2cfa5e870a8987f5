/*
 * Handles a deeplink by opening the search-by-requisites feature. The link's target sets the entry
 * point and the search source. Transfers targets take a source from the extras, payment targets
 * take one built from null when a PaymentArgument is attached, and other targets use defaults. The
 * inn_or_rs query parameter is passed along.
 */
package requisites.deeplink

import activityprovider.ActivityProvider
import android.app.Activity
import deeplinkhandler.ActivityDeeplinkHandler
import deeplinkresult.DeeplinkResult
import deeplinktarget.DeeplinkTarget
import deeplinktarget.TransfersTarget
import deeplinktarget.toDeeplinkTarget
import paymentsandtransfers.PaymentArgument
import paymentsandtransfers.PaymentsAndTransfersSource
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.searchbyrequisites.api.di.SearchByRequisitesApi
import searchentry.Amount
import searchsource.SearchSource
import locator.ServiceLocator

internal class RequisitesDeeplinkHandler(
    activityProvider: ActivityProvider,
) : ActivityDeeplinkHandler(activityProvider) {

    /**
     * The feature itself is fetched through getFeature each time a link is handled.
     */
    private val featureProvider = ServiceLocator.FeatureProvider
    private val activityProvider = activityProvider

    override fun handleDeeplink(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult {
        val targetSurface = deeplinkUri.toDeeplinkTarget()
        val extras = deeplinkUri.extras

        val checkedData: SearchSource
        val entryPoint: Amount

        when (targetSurface) {
            is TransfersTarget -> {
                entryPoint = Amount.TRANSFERS
                // A source is built from the stored value only when the extras hold this key;
                // otherwise the default is used.
                checkedData = if (extras != null && extras.containsKey("EXTRAS_KEY_PAT_SOURCE")) {
                    val serializable = extras.getSerializable("EXTRAS_KEY_PAT_SOURCE")
                    SearchSource.from(serializable as PaymentsAndTransfersSource)
                } else {
                    SearchSource.Default
                }
            }
            is DeeplinkTarget.Payment -> {
                // Missing extras, or a value of another type, fall back to SearchSource.Default.
                val serializable = extras?.getSerializable("paymentArgument")
                checkedData = if ((serializable as? PaymentArgument) != null) {
                    // A payment argument carries no payments and transfers source of its own
                    SearchSource.from(null)
                } else {
                    SearchSource.Default
                }
                entryPoint = Amount.PAYMENT
            }
            else -> {
                checkedData = SearchSource.Default
                entryPoint = Amount.DEFAULT
            }
        }

        // This is null when the parameter is absent and is passed on unchanged.
        val inn = deeplinkUri.uri.getQueryParameter("inn_or_rs")

        featureProvider
            .getFeature<SearchByRequisitesApi>()
            .component
            .openSearch(activity, entryPoint, checkedData, inn)

        // Every target, including unknown ones, is reported as handled once the search is opened.
        return DeeplinkResult.HANDLED
    }
}
