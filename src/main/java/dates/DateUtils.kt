package dates

import dateutils.DateUtils.ISO_8601_DATE_FORMATS
import java.util.Date

/** Date helpers of the loan screens. */
object DateUtils {

    /** Reads the back end's dates and writes them the way the screens show them. */
    object Converter {

        /** The date of [text] in one of the back end's ISO 8601 forms, or null when it is none of them. */
        @JvmStatic
        fun parseDate(text: String?): Date? =
            ISO_8601_DATE_FORMATS.firstNotNullOfOrNull { pattern -> DateFormats.parse(text, pattern) }

        /** [date] as day.month.year (05.03.2024). */
        @JvmStatic
        fun formatDate(date: Date): String = DateFormats.format(date, "dd.MM.yyyy")
    }
}
