package confirmevents

/** What the expenses screen tells its confirm view model. */
sealed interface ConfirmAction {
    /** Forget the confirmation under way (new params came to the screen). */
    data object Reset : ConfirmAction

    /** The client chose [limit] to confirm. */
    data class SelectLimit(val limit: ExpenseLimit) : ConfirmAction
}
