package localization

import java.util.Locale

/** The locale the app reads the back end's dates and numbers in. */
object AppLocale {
    @JvmField
    val LOCALE: Locale = Locale.US
}
