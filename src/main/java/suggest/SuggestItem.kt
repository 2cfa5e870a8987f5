package suggest

/** A suggestion the search shows under its field. */
data class SuggestItem(val text: String)
