/*
 * Implements CoverageNavigator by starting coverage screens, passing the screen's data to them as
 * Intent extras.
 */
package app.coverage

import android.app.Activity
import android.content.Intent
import intents.StringFormatter
import ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.models.domain.CoverageRisks
import ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.models.presentation.CoverageScreen
import ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.presentation.InsuranceCoverageActivity
import ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.presentation.TorlaRiaRiskComboActivity

class InsuranceCoverageNavigator : CoverageNavigator {

    override fun showCoverage(activity: Activity, screen: CoverageScreen, source: String) {
        with(activity) {
            // StringFormatter.createIntent receives the toolbar title under EXTRA_SCREEN_TITLE.
            // The contract id and source are then added to the Intent it returns, so the target
            // activity reads all three from its extras.
            startActivity(
                StringFormatter.createIntent(
                    this,
                    InsuranceCoverageActivity::class.java,
                    "EXTRA_SCREEN_TITLE",
                    screen.toolbarTitle
                ).apply {
                    putExtra("EXTRA_CONTRACT_ID", screen.contractId)
                    putExtra("EXTRA_SOURCE", source)
                }
            )
        }
    }

    override fun showRisks(activity: Activity, coverageRisks: CoverageRisks) {
        with(activity) {
            startActivity(
                Intent(this, TorlaRiaRiskComboActivity::class.java).apply {
                    // Passing the whole CoverageRisks object as an extra compiles only if it is
                    // Parcelable or Serializable.
                    putExtra("EXTRA_RISK_TITLE_BLOCK", coverageRisks)
                }
            )
        }
    }

}
