package dates

import dateformat.DateFormatPatterns

/** The date patterns a loan's dates are tried in, in order. */
object DatePatterns {
    @JvmField
    val PATTERNS: List<String> = DateFormatPatterns.patterns

    /** The pattern of a date the back end sends as a widget's property. */
    const val DEFAULT_FORMAT = "dd.MM.yyyy"
}
