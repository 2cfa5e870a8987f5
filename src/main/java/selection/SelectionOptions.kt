package selection

/** A list of options the client chooses from. */
class SelectionOptions {
    /** One option, known by its [id]. */
    data class Option(val id: String)
}
