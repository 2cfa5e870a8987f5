package app.suggests

/** Reads the current state of a field's suggests; see [Value]. */
interface SuggestsState {
    /** The suggests as they are now. */
    operator fun invoke(): Value

    /** Whether the suggests snack bars apply, given whether auto-complete services are available. */
    fun checkConditions(autoCompleteServicesAvailable: Boolean): Boolean

    /** The text the suggests add to the field, and whether its length is unlimited. */
    data class Value(val text: String, val isUnlimited: Boolean)
}
