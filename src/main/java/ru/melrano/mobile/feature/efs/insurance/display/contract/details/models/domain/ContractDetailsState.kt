/*
 * Models three exclusive outcomes: no contract, with the action to offer; a list of contract show
 * models; or an empty state carrying no data.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain

import contract.details.ContractDetailsShowModel

sealed class ContractDetailsState {
    data class ContractDetailsNoContract(
        val action: ContractDetailsAction.NoContractAction
    ) : ContractDetailsState()

    data class ContractDetailsContracts(
        val contractShowModelList: List<ContractDetailsShowModel>
    ) : ContractDetailsState()

    object ContractDetailsEmpty : ContractDetailsState()
}
