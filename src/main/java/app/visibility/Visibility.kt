package app.visibility

/** Reads a strategy parameter as a [VisibilityState]. */
object Visibility {
    /** The state named [value] (any case); null for a missing or unknown name. */
    fun fromString(value: String?): VisibilityState? =
        VisibilityState.entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
}
