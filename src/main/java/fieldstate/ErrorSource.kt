package fieldstate

/** A field that shows an error: [getError] is its current error text, null when it has none. */
interface ErrorSource {
    fun getError(): String?
}
