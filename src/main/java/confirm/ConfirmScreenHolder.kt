package confirm

import confirmevents.ConfirmAction
import confirmevents.ExpenseLimit

/** The confirm part of the expenses screen: what its rows call when the client chooses a limit. */
class ConfirmScreenHolder(
    val viewModel: ConfirmViewModel
) {
    fun onLimitClick(limit: ExpenseLimit) {
        viewModel.handleAction(ConfirmAction.SelectLimit(limit))
    }
}
