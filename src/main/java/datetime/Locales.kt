package datetime

import java.util.Locale

/** The locales dates from the back end are read in. */
object Locales {
    @JvmField
    val US: Locale = Locale.US
}
