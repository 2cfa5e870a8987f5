/*
 * Opens the search-by-requisites screen. Every entry point ends in launch, which wraps the origin
 * amount and payments source into a PageSource and starts SearchByRequisitesActivity with an
 * optional business intent action. The three launchFrom helpers fix the origin and pass no action.
 */
package feature.requisites.navigation

import android.app.Activity
import android.os.Bundle
import entrypoint.Amount
import payments.PaymentsSource
import paymentsandtransfers.PaymentsAndTransfersSource
import processinfo.PageSource
import requisitesapi.SearchByRequisitesLauncher
import ru.melrano.mobile.feature.efs.searchbyrequisites.impl.presentation.SearchByRequisitesActivity

class SearchByRequisitesNavigator : SearchByRequisitesLauncher {
    override fun launch(activity: Activity, from: Amount, paymentsSource: PaymentsSource, businessIntentAction: String?) {
        val pageSource = PageSource(from, paymentsSource)
        SearchByRequisitesActivity.start(
            activity,
            pageSource,
            businessIntentAction,
        )
    }

    fun launchFromMainScreen(activity: Activity, paymentsSource: PaymentsSource) {
        launch(activity, Amount.MAIN_SCREEN, paymentsSource, null)
    }

    fun launchFromSecondaryScreen(activity: Activity, paymentsSource: PaymentsSource) {
        launch(activity, Amount.SECONDARY_SCREEN, paymentsSource, null)
    }

    fun launchFromHistory(activity: Activity, paymentsSource: PaymentsSource) {
        launch(activity, Amount.HISTORY, paymentsSource, null)
    }

    fun openFromExtras(activity: Activity, extras: Bundle?, from: Amount, businessIntentAction: String?) {
        // Falls back to PaymentsSource.Default when extras are null or lack the key; a present key
        // must hold a non-null PaymentsAndTransfersSource, or the cast throws.
        val source = if (extras != null && extras.containsKey("EXTRAS_KEY_PAT_SOURCE")) {
            PaymentsSource.from(extras.getSerializable("EXTRAS_KEY_PAT_SOURCE") as PaymentsAndTransfersSource)
        } else {
            PaymentsSource.Default
        }
        launch(activity, from, source, businessIntentAction)
    }
}
