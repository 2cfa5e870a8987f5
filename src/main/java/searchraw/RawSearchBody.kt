package searchraw

/** A search result as the server sent it (JSON). */
data class RawSearchBody(val json: String)
