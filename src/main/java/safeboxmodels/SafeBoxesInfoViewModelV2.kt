package safeboxmodels

import composebase.BaseComposeViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import safeboxstate.SafeBoxesState

/** The view model of the Compose safe boxes info screen; the screen seeds [state] from its intent. */
class SafeBoxesInfoViewModelV2 : BaseComposeViewModel() {
    val state = MutableStateFlow<SafeBoxesState?>(null)
}
