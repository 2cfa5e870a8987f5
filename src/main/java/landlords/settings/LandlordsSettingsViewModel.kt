/*
 * Turns user actions on the landlord settings screen into new screen state and one-off events. A
 * fetch loads settings from the repository into a Success state, or into an Error state if it
 * fails. An update first marks the estate as updating, sends UpdateStarted and logs analytics,
 * then calls the repository and marks the estate as updated or failed. The update and bottom-sheet
 * paths cast the current state to Success, so a fetch must have succeeded before them.
 */
package landlords.settings

import activityprovider.ActivityProvider
import analytics.AnalyticsPlugin
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope
import base.ActionResult
import base.BaseViewModel
import changes.ChangesWriter
import dispatchers.CoroutineDispatchers
import errors.mapError
import icons.IllustrationResolver
import kotlinx.coroutines.launch
import model.LandlordsSettings.Estate
import presentation.SempLandlordsSettingsState
import presentation.SettingsEvent
import app.repository.Repository
import requests.EstateInfoRequest
import resources.ResourceManager

internal class LandlordsSettingsViewModel(
    private val changesWriter: ChangesWriter,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val interactor: Repository,
    private val resourceManager: ResourceManager,
    private val illustrationResolver: IllustrationResolver,
    private val activityProvider: ActivityProvider,
    private val analyticsPlugin: AnalyticsPlugin
) : BaseViewModel<SempLandlordsSettingsState, SettingsAction, SettingsEvent>(
    coroutineDispatchers
) {

    override fun getInitialState(): SempLandlordsSettingsState = SempLandlordsSettingsState.Initial

    override suspend fun handleAction(action: SettingsAction, state: SempLandlordsSettingsState?): ActionResult<*, *>? =
        when (action) {
            is SettingsAction.FetchSettingsAction -> fetchSettings()
            is SettingsAction.UpdateStateAction -> importantUpdateEstateState(
                action,
                state
            )

            is SettingsAction.OnBackPressedAction -> {
                // The back press is launched, not awaited, so the unchanged state returns at once.
                viewModelScope.launch(coroutineDispatchers.dispatcher()) {
                    activityProvider.currentActivity().let {
                        // Only a ComponentActivity is told to go back; any other value is ignored.
                        if (it is ComponentActivity) {
                            it.onBackPressed()
                        }
                    }
                }
                ActionResult(state)
            }

            is SettingsAction.OpenBottomSheet -> ActionResult(
                setOf(SettingsEvent.ShowBottomSheet),
                (state as SempLandlordsSettingsState.Success).copy(selectedEstate = action.selectedEstate)
            )
        }

    private suspend fun fetchSettings(): ActionResult<*, *> = try {
        val settings = interactor.fetchByRequest()
        ActionResult(SempLandlordsSettingsState.Success(settings, null, emptySet()))
    } catch (e: Throwable) {
        ActionResult(SempLandlordsSettingsState.Error(mapError(e, resourceManager, illustrationResolver)))
    }

    private suspend fun importantUpdateEstateState(
        action: SettingsAction.UpdateStateAction,
        state: SempLandlordsSettingsState?
    ): ActionResult<*, *>? {
        // Throws ClassCastException if the state is not Success.
        val hiddenEstates = (state as SempLandlordsSettingsState.Success).hiddenEstates
        val estate = action.estate
        // An estate whose id is already in hiddenEstates is skipped entirely: null result, no
        // state change, no analytics and no request.
        if (estate.id in hiddenEstates) {
            return null
        }
        reduceState { it.updatingEstate(action) }
        sendEvent(SettingsEvent.UpdateStarted)
        if (action.isHideClick) {
            analyticsPlugin.trackHideClick()
        } else {
            analyticsPlugin.trackEstateUpdate(estate.label)
        }
        return updateState(estate)
    }

    private suspend fun updateState(estate: Estate): ActionResult<*, *> = try {
        val response =
            interactor.fetchWithParams(EstateInfoRequest(estate.id, estate.label, estate.isHidden ?: false, estate.ownerId))
        // tryEmit does not suspend, and its Boolean result is ignored.
        changesWriter.changes.tryEmit(Unit)
        reduceState { it.updatedEstate(response, estate) }
        ActionResult(null)
    } catch (e: Throwable) {
        reduceState {
            it.failedUpdateEstate(estate)
        }
        // Uses the exception message, or a string resource when the message is null.
        ActionResult(setOf(SettingsEvent.ShowError(error = e.message ?: resourceManager.getString(2132026276))), null)
    }
}
