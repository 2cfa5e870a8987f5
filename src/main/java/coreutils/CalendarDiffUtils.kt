package coreutils

import java.util.Locale

/** How the loan rows write dates: Russian month names. */
object CalendarDiffUtils {
    @JvmField
    val locale: Locale = calendar.CalendarDiffUtils.Default.locale
}
