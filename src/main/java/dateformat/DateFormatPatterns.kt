package dateformat

import dateutils.DateUtils

/** The date patterns a date sent by the back end is tried in, in order. */
object DateFormatPatterns {
    @JvmField
    val patterns: List<String> = DateUtils.ISO_8601_DATE_FORMATS + "dd.MM.yyyy"
}
