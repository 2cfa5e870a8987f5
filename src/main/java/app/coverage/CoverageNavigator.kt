package app.coverage

import android.app.Activity
import ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.models.domain.CoverageRisks
import ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.models.presentation.CoverageScreen

/** Opens the coverage screens: a contract's coverage, and the risks of one covered item. */
interface CoverageNavigator {
    fun showCoverage(activity: Activity, screen: CoverageScreen, source: String)

    fun showRisks(activity: Activity, coverageRisks: CoverageRisks)
}
