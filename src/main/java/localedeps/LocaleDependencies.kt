package localedeps

import locale.LocaleTextProvider

/** What a feature component takes from the app to get its [LocaleTextProvider]. */
interface LocaleDependencies {
    fun getLocaleTextProvider(): LocaleTextProvider
}
