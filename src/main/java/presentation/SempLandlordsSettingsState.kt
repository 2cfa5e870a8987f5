package presentation

import landlords.settings.SettingsAction
import model.LandlordsSettings
import model.LandlordsSettings.Estate
import shop.currency.ErrorAlertData

/** The landlords settings screen: loading, the landlord's estates, or the error that stopped the load. */
internal sealed interface SempLandlordsSettingsState {

    data object Initial : SempLandlordsSettingsState

    /**
     * The estates of [settings]; [selectedEstate] is the one whose sheet is open, [hiddenEstates]
     * the ids of the estates whose change is on its way to the back end (no second change is
     * taken for them until it comes back).
     */
    data class Success(
        val settings: Any?,
        val selectedEstate: Estate?,
        val hiddenEstates: Set<String>,
    ) : SempLandlordsSettingsState {
        val estates: List<Estate> get() = (settings as? LandlordsSettings)?.estates.orEmpty()
    }

    data class Error(val alert: ErrorAlertData) : SempLandlordsSettingsState

    /** The estate of [action] is being changed: it is marked and its sheet closed. */
    fun updatingEstate(action: SettingsAction.UpdateStateAction): SempLandlordsSettingsState =
        if (this is Success) copy(selectedEstate = null, hiddenEstates = hiddenEstates + action.estate.id) else this

    /** The back end took the change: the estate becomes the one it answered with. */
    fun updatedEstate(response: Any?, estate: Estate): SempLandlordsSettingsState {
        if (this !is Success) return this
        val updated = response as? Estate ?: estate
        val settings = (settings as? LandlordsSettings)?.let { current ->
            current.copy(estates = current.estates.map { if (it.id == estate.id) updated else it })
        } ?: settings
        return copy(settings = settings, hiddenEstates = hiddenEstates - estate.id)
    }

    /** The change failed: the estate stays as it was and takes changes again. */
    fun failedUpdateEstate(estate: Estate): SempLandlordsSettingsState =
        if (this is Success) copy(hiddenEstates = hiddenEstates - estate.id) else this
}
