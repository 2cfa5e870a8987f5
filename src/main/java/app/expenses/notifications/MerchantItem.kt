package app.expenses.notifications

/** A merchant on the expenses notification settings: its name and whether its notifications are on. */
data class MerchantItem(
    val name: String,
    val selected: Boolean,
)
