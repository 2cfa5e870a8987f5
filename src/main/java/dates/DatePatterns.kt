package dates

import dateformat.DateFormatPatterns

/** The date patterns a loan's dates are tried in, in order. */
object DatePatterns {
    @JvmField
    val PATTERNS: List<String> = DateFormatPatterns.patterns
}
