/*
 * Opens the insurance contract list screen from the given activity. A non-null analyticsTariff is
 * first stored as a global analytics parameter. The args and the forceContractList flag go into
 * the intent as extras under fixed string keys, which the receiving activity has to read under the
 * same keys.
 */
package app.contract.navigation

import analytics.AnalyticsManager
import android.app.Activity
import android.content.Intent
import app.feature.insurance.ContractListNavigator
import ru.melrano.mobile.feature.efs.insurance.display.contract.list.presentation.InsuranceContractListActivity
import ru.melrano.mobile.feature.efs.insurance.display.models.presentation.ContractListArgs

class InsuranceContractNavigator(val analyticsManager: AnalyticsManager) :
    ContractListNavigator {
    override fun open(
        context: Activity,
        args: ContractListArgs?,
        analyticsTariff: String?,
        forceContractList: Boolean
    ) {
        // A null tariff leaves the global analytics parameters untouched.
        analyticsTariff?.let(analyticsManager::updateGlobalParam)
        val intent = Intent(context, InsuranceContractListActivity::class.java)
        intent.putExtra("EXTRA_SCREEN_ARGS", args)
        intent.putExtra(
            "EXTRA_SCREEN_FORCE",
            forceContractList
        )
        context.startActivity(intent)
    }
}
