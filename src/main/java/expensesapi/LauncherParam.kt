package expensesapi

/** What the expenses screen is opened with: where from, and the payment it is about, if any. */
data class LauncherParam(
    val source: String?,
    val paymentId: String? = null,
)
