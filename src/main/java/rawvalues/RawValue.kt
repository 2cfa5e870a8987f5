package rawvalues

/** A raw value before conversion. */
data class RawValue(val value: String?)
