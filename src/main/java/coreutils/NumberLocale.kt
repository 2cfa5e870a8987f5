package coreutils

import java.util.Locale

/** The locale that numeric dates and numbers are written in. */
object NumberLocale {
    @JvmField
    val LOCALE: Locale = textutils.NumberLocale.DEFAULT_LOCALE
}
