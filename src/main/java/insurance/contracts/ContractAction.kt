/*
 * Actions for contract screens: consent, opening a contract's policy by id and title, or opening a
 * single contract. Args may be null in either case.
 */
package insurance.contracts

import actions.ActionInterface
import ru.melrano.mobile.feature.efs.insurance.display.models.presentation.ContractListArgs

sealed class ContractAction : ActionInterface {
    data object ConsentAction : ContractAction()

    data class ContractPolicyAction(
        val contractId: String,
        val contractTitle: String,
        val args: ContractListArgs?
    ) : ContractAction()

    data class OneContractAction(
        val contractId: String,
        val args: ContractListArgs?
    ) : ContractAction()
}
