package preferencesstore

import preferences.Preferences

/** The [Preferences] that the feature toggles read a remembered value back from. */
interface PreferencesStore : Preferences
