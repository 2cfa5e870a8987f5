package expensesui

import expensesstate.NotificationsViewModel
import inject.Provider
import ru.melrano.mobile.feature.efs.subscriptions.impl.expenses.presentation.ExpensesActivity

/** Makes the expenses screen's view model for [activity]'s view model factory. */
class PrimaryViewModelProvider(
    private val activity: ExpensesActivity,
    private val id: Int,
) : Provider<NotificationsViewModel> {
    override fun get(): NotificationsViewModel = NotificationsViewModel()
}
