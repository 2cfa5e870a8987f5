package ru.melrano.mobile.feature.efs.loan.impl.bdui.presentation

import app.domain.screens.BduiContent
import app.domain.screens.Screen
import app.loan.header.AppBarItem
import app.loan.header.LoanDetailsScreenInfo
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import loan.bdui.presentation.LoanScreenReducer
import ru.melrano.mobile.feature.efs.loan.impl.bdui.effects.SideEffectFlow
import ru.melrano.mobile.feature.efs.loan.impl.bdui.models.presentation.LoanIdNotFoundInCache

internal class LoanDetailsStore(
    private val reducer: LoanScreenReducer,
    private val sideEffectsPublisher: SideEffectFlow,
) {

    /**
     * Stays Loading until the store publishes its first result.
     */
    private val mutableState: MutableStateFlow<ContentState> = MutableStateFlow(ContentState.Loading)
    /**
     * Read-only view; only this store writes the state.
     */
    val state = mutableState.asStateFlow()

    sealed interface ContentState {
        data object Loading : ContentState

        // Only a missing cached loan fails the whole screen; other failures are kept per page in
        // DetailsState.Error.
        data class Error(val throwable: LoanIdNotFoundInCache) : ContentState

        data class Success(
            val detailsStates: List<DetailsState>,
            val currentPageIndex: Int,
            val appBarData: ImmutableList<AppBarItem>,
        ) : ContentState
    }

    sealed interface DetailsState {
        data object Idle : DetailsState

        data class Error(val throwable: Throwable) : DetailsState

        data class Success(
            val loanDetails: LoanDetailsScreenInfo,
            val bduiState: BduiState,
        ) : DetailsState
    }

    /**
     * Only full screens go on navigationStack; a bottom sheet is kept apart in
     * additionalScreenState.
     */
    data class BduiState(
        val bdui: BduiContent,
        val additionalScreenState: BottomSheetState?,
        val navigationStack: List<Screen.FullScreen>,
    )

    sealed interface BottomSheetState {
        data class BottomSheet(val bottomSheet: Screen.BottomSheet) : BottomSheetState
        data object NotShown : BottomSheetState
    }
}
