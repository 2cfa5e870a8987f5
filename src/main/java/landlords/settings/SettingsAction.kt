/*
 * Lists the settings actions: fetch, estate update flagged as hide click, back press, and
 * bottom-sheet opening.
 */
package landlords.settings

import model.LandlordsSettings.Estate

internal sealed interface SettingsAction {
    data object FetchSettingsAction : SettingsAction
    data class UpdateStateAction(
        val estate: Estate,
        val isHideClick: Boolean
    ) : SettingsAction

    data object OnBackPressedAction : SettingsAction
    data class OpenBottomSheet(val selectedEstate: Estate) : SettingsAction
}
