/*
 * Shows the state of InsuranceContractListViewModel, obtained from the activity's
 * ViewModelProvider with the provider the insurance contract list API gives through the service
 * locator. The state is collected as Compose state, so each new value recomposes the column. A
 * null value shows the loading text, and policy items open the details screen.
 */
package contractlist

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import insurance.contract.navigation.ContractDetailsNavigator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import insurance.contracts.ContractListItem
import insurance.contracts.ContractListState
import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.insurance.display.contract.list.di.InsuranceContractListApi

/** The contract list screen: each contract's title and subtitle, or what stands for the list when there is one or none. */
@Composable
fun ContractListContent() {
    // The cast fails unless the composition runs in a ComponentActivity.
    val activity = LocalContext.current as ComponentActivity
    // Scoped to the activity, so every recomposition gets the same view model instance.
    val viewModel = ViewModelProvider(activity, ServiceLocator.get(InsuranceContractListApi::class.java).getContractListProvider())[InsuranceContractListViewModel::class.java]
    val state = viewModel.state.collectAsState().value
    Column {
        when (state) {
            null -> Text("Loading")
            is ContractListState.NoContracts -> Text("You have no insurance contracts")
            is ContractListState.ContractDetailsConsent -> Text("Consent to show your contracts")
            is ContractListState.OneContract -> Text(state.action.contractId)
            is ContractListState.ContractListContracts -> state.items.forEach {
                when (it) {
                    // A tap on a policy opens its details, paging through the policies listed.
                    is ContractListItem.ContractListPolicyItem -> {
                        // Only policy items supply ids, in list order; warning items are left out.
                        val ids = state.items.filterIsInstance<ContractListItem.ContractListPolicyItem>().map { item -> item.contractId }
                        // The tapped policy passes its own id and its action's list arguments
                        // together with the ids of every listed policy.
                        Text(it.title, Modifier.clickable { ContractDetailsNavigator().open(activity, it.contractId, it.action.args, ids, true) })
                        Text(it.subtitle)
                    }
                    is ContractListItem.InsuranceWarningItem -> { Text(it.title); Text(it.subtitle) }
                }
            }
        }
    }
}
