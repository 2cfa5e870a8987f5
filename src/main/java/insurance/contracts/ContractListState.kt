/*
 * Results for the contract list: no contracts, the details consent state, exactly one contract
 * with its action, or a list of rows.
 */
package insurance.contracts

sealed class ContractListState {
    data object NoContracts : ContractListState()

    data object ContractDetailsConsent : ContractListState()

    data class OneContract(
        val action: ContractAction.OneContractAction
    ) : ContractListState()

    data class ContractListContracts(
        val items: List<ContractListItem>
    ) : ContractListState()
}
