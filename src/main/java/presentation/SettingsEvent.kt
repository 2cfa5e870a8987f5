package presentation

/** The landlords settings screen's one-off events. */
sealed interface SettingsEvent {
    data object ShowBottomSheet : SettingsEvent
    data object UpdateStarted : SettingsEvent
    data class ShowError(val error: String) : SettingsEvent
}
