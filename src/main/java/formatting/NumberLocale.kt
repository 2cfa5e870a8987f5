package formatting

import java.util.Locale

/** The locale numbers and dates of the back end are written in. */
object NumberLocale {
    @JvmField
    val locale: Locale = Locale.US
}
