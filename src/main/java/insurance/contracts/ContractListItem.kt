/*
 * Rows of the contract list: a policy row carrying a status and its policy action, or a warning
 * row with only a title and subtitle.
 */
package insurance.contracts

import status.ContractStatus

sealed class ContractListItem {
    data class ContractListPolicyItem(
        val title: String,
        val subtitle: String,
        val contractId: String,
        val status: ContractStatus,
        val action: ContractAction.ContractPolicyAction
    ) : ContractListItem()

    data class InsuranceWarningItem(
        val title: String,
        val subtitle: String
    ) : ContractListItem()
}
