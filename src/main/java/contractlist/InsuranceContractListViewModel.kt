/*
 * Filters the gateway's contracts by the list arguments and publishes one state chosen by how many
 * remain. The state flow starts at null, which the list screen shows as loading, and changes only
 * when loadContractsList runs.
 */
package contractlist

import dependencies.FeatureDependencies
import insurance.contracts.ContractAction
import insurance.contracts.ContractListItem
import insurance.contracts.ContractListState
import kotlinx.coroutines.flow.MutableStateFlow
import ru.melrano.mobile.feature.efs.insurance.display.models.presentation.ContractListArgs
import status.ContractStatus
import viewmodel.BaseViewModel

/**
 * The contract list screen's view model: the client's insurance contracts, filtered by the list
 * arguments (tags, ids). One contract opens as itself; none shows the empty state.
 */
class InsuranceContractListViewModel(private val dependencies: FeatureDependencies) : BaseViewModel() {

    val state = MutableStateFlow<ContractListState?>(null)

    fun loadContractsList(args: ContractListArgs?, resumeOfferDisplay: Boolean) {
        // Null args keep every contract. A contract matches the tags when it has any one of them.
        val contracts = dependencies.gateway.contracts().filter { contract ->
            (args?.contractIds == null || contract.contractId in args.contractIds) &&
                (args?.contractTags == null || contract.tags.any { it in args.contractTags })
        }
        // Zero contracts give NoContracts, one gives OneContract with its id and the args, and two
        // or more give the list. The resume warning is appended after the policies only when
        // resumeOfferDisplay is set, and only in the list case.
        state.value = when (contracts.size) {
            0 -> ContractListState.NoContracts
            1 -> ContractListState.OneContract(ContractAction.OneContractAction(contracts[0].contractId, args))
            else -> ContractListState.ContractListContracts(
                contracts.map {
                    ContractListItem.ContractListPolicyItem(
                        it.title, it.subtitle, it.contractId, ContractStatus.of(it.status),
                        ContractAction.ContractPolicyAction(it.contractId, it.title, args),
                    )
                } + listOfNotNull(
                    if (resumeOfferDisplay) ContractListItem.InsuranceWarningItem("Resume your application", "An unfinished insurance application is waiting") else null,
                ),
            )
        }
    }
}
