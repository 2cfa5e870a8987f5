package settings

/** The app's settings that a feature component hands to its workflow factory. */
interface Settings
