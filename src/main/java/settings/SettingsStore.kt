package settings

/** Stores the app's settings. */
interface SettingsStore
