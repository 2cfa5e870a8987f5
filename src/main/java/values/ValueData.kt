package values

/** A value a supplier hands out, as text. */
data class ValueData(val value: String?)
