package selection

/** What the client did in a list of options. */
sealed interface SelectionAction {
    /** The client chose the option [id], with its [value]. */
    data class Choose(val id: String, val value: String) : SelectionAction
}
