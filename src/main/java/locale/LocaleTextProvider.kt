package locale

/** Hands out texts in the app's current locale. */
interface LocaleTextProvider
