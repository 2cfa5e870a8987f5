package settings

/** The feature API of the app's settings, handed to the feature components that read them. */
interface SettingsApi
