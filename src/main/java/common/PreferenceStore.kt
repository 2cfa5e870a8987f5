package common

/** The app's preferences. */
interface PreferenceStore
