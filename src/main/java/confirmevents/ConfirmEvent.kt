package confirmevents

/** What the expenses screen's confirm view model asks the screen to do. */
sealed interface ConfirmEvent {
    /** Open the confirmation of [limit]: the screen hands its params to the limit confirmation. */
    data class OpenLimit(val limit: ExpenseLimit) : ConfirmEvent

    /** The confirmation is over: the expenses screen comes back to its list. */
    data object Completed : ConfirmEvent

    /** Open [deeplink]. */
    data class OpenDeeplink(val deeplink: String) : ConfirmEvent
}

/** A limit of the client's expenses, with the params its confirmation starts with (its subscription's ufsId). */
data class ExpenseLimit(val params: Map<String, String?>)
