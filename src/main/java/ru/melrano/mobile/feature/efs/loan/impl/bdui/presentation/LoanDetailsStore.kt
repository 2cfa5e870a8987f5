/*
 * Holds the loan screen state in a MutableStateFlow that starts as Loading, with state as its
 * read-only view. The nested sealed types describe that state: the whole screen is Loading,
 * ContentError or ContentSuccess. Each entry of a success is its own idle, error or success
 * details state, and a success wraps BDUI content with a navigation stack and a bottom sheet
 * state. The reducer and the side-effect publisher are only stored here for other code to use.
 */
package ru.melrano.mobile.feature.efs.loan.impl.bdui.presentation

import app.domain.screens.BduiContent
import app.domain.screens.Screen
import app.loan.header.LoanDetailsAppBarData as AppBarItem
import app.loan.header.LoanDetailsScreenInfo
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import loan.bdui.presentation.LoanScreenReducer
import ru.melrano.mobile.feature.efs.loan.impl.bdui.effects.SideEffectFlow
import ru.melrano.mobile.feature.efs.loan.impl.bdui.models.presentation.LoanIdNotFoundInCache

class LoanDetailsStore(
    val reducer: LoanScreenReducer,
    val sideEffectsPublisher: SideEffectFlow,
) {

    /**
     * mutableState is public, so any holder can write it directly.
     */
    val mutableState: MutableStateFlow<ContentState> = MutableStateFlow(ContentState.Loading)
    val state = mutableState.asStateFlow()

    sealed interface ContentState {
        data object Loading : ContentState

        // ContentError accepts only LoanIdNotFoundInCache, while DetailsError takes any Throwable.
        data class ContentError(val throwable: LoanIdNotFoundInCache) : ContentState

        // By default a success does not warn on close and shows no bottom sheet.
        data class ContentSuccess(
            val detailsState: List<DetailsState>,
            val selectedIndex: Int,
            val appBarData: ImmutableList<AppBarItem>,
            val shouldWarnOnClose: Boolean = false,
            val bottomSheetScreen: Screen.BottomSheet? = null,
        ) : ContentState
    }

    sealed interface DetailsState {
        data object DetailsIdle : DetailsState

        data class DetailsError(val throwable: Throwable) : DetailsState

        data class DetailsSuccess(
            val screen: LoanDetailsScreenInfo,
            val bduiState: BduiState = BduiState(screen.bdui, BottomSheetState.NotShown, listOfNotNull(screen.bdui.mainScreen)),
            val action: app.widget.action.WidgetAction? = null,
            val isBdui: Boolean = false,
            val screenName: app.domain.screens.ScreenName? = null,
        ) : DetailsState
    }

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
