/*
 * Finds each LoanSubsectionProfileViewModel in a ViewModelStore and wraps it in a
 * SubsectionStateItem that carries its store key. Other view models are skipped, and an empty
 * store gives an empty list.
 */
package app.loans.sections

import androidx.lifecycle.ViewModelStore
import screenstate.ScreenStateItem
import screenstate.ScreenStateItemProvider

class LoanSubsectionStateMapper : ScreenStateItemProvider {
    override fun createItems(viewModelStore: ViewModelStore): List<ScreenStateItem> {
        return viewModelStore
            .keys()
            .associateWith { key -> viewModelStore.get(key) }
            .filterValues { viewModel -> viewModel is LoanSubsectionProfileViewModel }
            .map { SubsectionStateItem(it.value as LoanSubsectionProfileViewModel, it.key) }
            .toList()
    }
}
