package expensecallbacks

import domain.NotificationAction

/** What an expense row's press calls: [onAction] with the row's id and action, or [onDetailsClick] with its index. */
class ExpenseCallbacks(
    @JvmField val onAction: (String, NotificationAction) -> Unit,
    @JvmField val onDetailsClick: (Int) -> Unit,
)
