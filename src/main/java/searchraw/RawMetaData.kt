package searchraw

/** The form meta data as the server sent it (JSON). */
data class RawMetaData(val json: String)
