/*
 * Maps each LoanDetailsAction to a new ContentState for the loan details carousel. Carousel
 * actions create the content or replace it with an error. Per-loan actions go through
 * updateLoaded, so they change only ContentSuccess and leave any other state as it is. Inside a
 * success state, detailsState keeps one entry per page, in the same order as appBarData, and most
 * actions rewrite only the entry at selectedIndex.
 */
package loan.bdui.presentation

import app.loan.header.LoanDetailsAction
import ru.melrano.mobile.feature.efs.loan.impl.bdui.models.presentation.LoanIdNotFoundInCache
import ru.melrano.mobile.feature.efs.loan.impl.bdui.presentation.LoanDetailsStore.ContentState
import ru.melrano.mobile.feature.efs.loan.impl.bdui.presentation.LoanDetailsStore.ContentState.ContentError
import ru.melrano.mobile.feature.efs.loan.impl.bdui.presentation.LoanDetailsStore.ContentState.ContentSuccess
import ru.melrano.mobile.feature.efs.loan.impl.bdui.presentation.LoanDetailsStore.DetailsState

/**
 * Reducer for updating UI state of Loan details.
 */
class LoanScreenReducer {

    /**
     * Returns [state] unchanged when it is not successful content, otherwise updates the content
     * based on [body].
     *
     * Helper function used for various updates of the loaded content.
     */
    fun updateLoaded(
        state: ContentState,
        body: ContentSuccess.() -> ContentState
    ): ContentState = if (state is ContentSuccess) state.body() else state

    /**
     * Reduce input [intent] to update the current [state].
     */
    fun reduce(state: ContentState, intent: LoanDetailsAction): ContentState = when (intent) {
        is LoanDetailsAction.LoanDetailsCarouselLoaded -> {
            // A null selectedIndex turns into an error that carries the initial loan id.
            intent.selectedIndex?.let {
                // Every page starts as DetailsIdle, one per appBarData entry; three loans give
                // [Idle, Idle, Idle].
                ContentSuccess(
                    detailsState = intent.appBarData.map { DetailsState.DetailsIdle },
                    selectedIndex = it,
                    appBarData = intent.appBarData,
                )
            } ?: ContentError(LoanIdNotFoundInCache(intent.initialLoanId))
        }

        is LoanDetailsAction.LoanDetailsCarouselError -> {
            // A throwable of any other type is replaced by LoanIdNotFoundInCache with a null id,
            // so the original cause is lost.
            ContentError(intent.throwable as? LoanIdNotFoundInCache ?: LoanIdNotFoundInCache(null))
        }

        is LoanDetailsAction.LoanDetailsLoaded -> updateLoaded(state) {
            // The screen goes to whichever page is selected when the action is reduced; all other
            // pages keep their state.
            copy(
                shouldWarnOnClose = intent.shouldWarnOnClose,
                detailsState = detailsState.mapIndexed { index, currentState ->
                    if (index == selectedIndex) {
                        DetailsState.DetailsSuccess(
                            screen = intent.screen,
                        )
                    } else {
                        currentState
                    }
                }
            )
        }

        is LoanDetailsAction.LoanDetailsError -> updateLoaded(state) {
            copy(
                detailsState = detailsState.mapIndexed { index, currentState ->
                    if (index == selectedIndex) {
                        // Only the selected page becomes an error; the other pages keep their
                        // loaded screens.
                        DetailsState.DetailsError(
                            throwable = intent.throwable,
                        )
                    } else {
                        currentState
                    }
                }
            )
        }

        is LoanDetailsAction.PageChanged -> updateLoaded(state) {
            // The index is not checked against the page count; an index outside that range matches
            // no entry in later per-page updates.
            copy(
                selectedIndex = intent.pageIndex
            )
        }

        // These navigation actions leave the state unchanged.
        LoanDetailsAction.GoBack,
        LoanDetailsAction.HideBottomSheet,
        LoanDetailsAction.OnBottomSheetDismissed,
        -> state

        is LoanDetailsAction.ExecuteWidgetAction -> updateLoaded(state) {
            // Any bottom sheet is cleared, even when the selected page is not in success and the
            // action is not recorded.
            copy(
                bottomSheetScreen = null,
                detailsState = detailsState.mapIndexed { index, currentState ->
                    if (index == selectedIndex) {
                        when (currentState) {
                            is DetailsState.DetailsSuccess -> {
                                // Only screen is taken from the previous value; action and isBdui
                                // come from this intent, and no other field is passed.
                                DetailsState.DetailsSuccess(
                                    screen = currentState.screen,
                                    action = intent.action,
                                    isBdui = true,
                                )
                            }

                            else -> {
                                currentState
                            }
                        }
                    } else {
                        currentState
                    }
                }
            )
        }

        is LoanDetailsAction.OpenScreen -> updateLoaded(state) {
            copy(
                detailsState = detailsState.mapIndexed { index, currentState ->
                    if (index == selectedIndex) {
                        when (currentState) {
                            is DetailsState.DetailsSuccess -> {
                                // Only screen and screenName are passed, so an action that
                                // ExecuteWidgetAction recorded earlier is not carried into the new
                                // value.
                                DetailsState.DetailsSuccess(
                                    screen = currentState.screen,
                                    screenName = intent.screenName,
                                )
                            }

                            else -> {
                                currentState
                            }
                        }
                    } else {
                        currentState
                    }
                }

            )
        }
    }
}
