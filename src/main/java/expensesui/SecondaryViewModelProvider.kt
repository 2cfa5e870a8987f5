package expensesui

import confirm.ConfirmViewModel
import inject.Provider
import ru.melrano.mobile.feature.efs.subscriptions.impl.expenses.presentation.ExpensesActivity

/** Makes the expenses screen's confirm view model for [activity]'s view model factory. */
class SecondaryViewModelProvider(
    private val activity: ExpensesActivity,
    private val id: Int,
) : Provider<ConfirmViewModel> {
    override fun get(): ConfirmViewModel = ConfirmViewModel()
}
