package coveragestate

import listitems.ActionInterface
import listitems.ItemAction
import ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.models.domain.CoverageRisks

/** What a coverage list item opens when pressed. */
sealed interface CoverageAction : ActionInterface, ItemAction {
    /** The risks of a covered item. */
    data class OpenRisks(val risks: CoverageRisks) : CoverageAction

    /** An available product's own deeplink. */
    data class OpenDeeplink(val deeplinkPath: String, val code: String) : CoverageAction

    /** An available product of the contract, by its code. */
    data class OpenProduct(val contractId: String, val code: String) : CoverageAction
}
