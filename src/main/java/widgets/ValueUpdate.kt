package widgets

/** A new value the workflow gives a widget. */
data class ValueUpdate(val value: String?)
