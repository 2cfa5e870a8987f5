package settings

import androidx.lifecycle.ViewModel

/** The my-income screens' settings. */
class SettingsViewModel : ViewModel()
