package values

/** A value after conversion, as text. */
data class ConvertedValue(val text: String)
