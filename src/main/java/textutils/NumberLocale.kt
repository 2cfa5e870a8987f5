package textutils

import java.util.Locale

/** The locale numbers and dates are formatted in. */
object NumberLocale {
    @JvmField
    val DEFAULT_LOCALE: Locale = Locale("ru", "RU")

    /** The device's current locale. */
    @JvmStatic
    val currentLocale: Locale get() = Locale.getDefault()
}
