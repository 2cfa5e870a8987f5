package handlers

/** Handles a change of a string value, given its old and new value. */
fun interface PairHandler {
    fun invoke(oldValue: String?, newValue: String?)
}
