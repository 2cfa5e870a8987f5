package safeboxviewmodels

/** A details screen that the safe box filters (v2) open. */
sealed class FilterDetailsScreen {
    /** The list of rent terms, under its header and hint. */
    data class TermsList(val header: String, val hint: String) : FilterDetailsScreen()
}
