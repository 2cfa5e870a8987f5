package textutils

import java.util.Locale

/** The locale numbers and dates are formatted in. */
object NumberLocale {
    @JvmField
    val DEFAULT_LOCALE: Locale = Locale("ru", "RU")

    @JvmField
    val DEFAULT: Locale = DEFAULT_LOCALE

    /** The locale in use (the app formats in Russian). */
    @JvmStatic
    val locale: Locale get() = DEFAULT_LOCALE
}
