/*
 * Sends each screen intent through the store's reducer, stores the new state, then turns some
 * intents into effects emitted on the store's publisher. Separately, it collects the injected
 * effect flow for the view model's lifetime and starts a loan-details load for each
 * SelectedProduct. The state is written before effects are chosen, so PageChanged reads the
 * reduced state.
 */
package ru.melrano.mobile.feature.efs.loan.impl.bdui.presentation

import app.loan.header.LoanDetailsAction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ru.melrano.mobile.feature.efs.loan.impl.bdui.effects.ClientsListResponse
import ru.melrano.mobile.feature.efs.loan.impl.bdui.effects.CloseScreenEffect
import ru.melrano.mobile.feature.efs.loan.impl.bdui.effects.LoanDetailsEffect
import ru.melrano.mobile.feature.efs.loan.impl.bdui.effects.NavigateEffect
import ru.melrano.mobile.feature.efs.loan.impl.bdui.effects.SelectedProduct
import ru.melrano.mobile.feature.efs.loan.impl.bdui.effects.SideEffectFlow
import ru.melrano.mobile.feature.efs.loan.impl.bdui.presentation.LoanDetailsStore.ContentState
import loan.bdui.presentation.LoanWidgetSource
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LoanDetailsViewModel(
    private val store: LoanDetailsStore,
    private val loanDetailsFacade: LoanWidgetSource,
    val sideEffectsObservable: SideEffectFlow
) : ViewModel() {

    val state: StateFlow<ContentState> = store.state

    init {
        // Each load runs in its own child coroutine, so a slow load never holds up collecting
        // later effects, and loads for different products can overlap.
        viewModelScope.launch {
            sideEffectsObservable.collect {
                when (it) {
                    is SelectedProduct -> viewModelScope.launch { loanDetailsFacade.loadLoanDetails(it.id) }
                    is ClientsListResponse -> Unit
                    else -> Unit
                }
            }
        }
    }

    fun onIntent(intent: LoanDetailsAction) {
        val currentState = store.mutableState.value
        // The reducer only computes the next state; this method is the one that writes it back to
        // the store.
        val newState = store.reducer.reduce(currentState, intent)
        store.mutableState.value = newState

        // Example: LoanDetailsCarouselLoaded with initialLoanId 7 yields one SelectedProduct(7),
        // and GoBack yields CloseScreenEffect. Intents not listed here yield nothing.
        val sideEffects: List<LoanDetailsEffect> = when (intent) {
            is LoanDetailsAction.LoanDetailsCarouselLoaded -> listOf(
                SelectedProduct(intent.initialLoanId)
            )
            is LoanDetailsAction.GoBack -> listOf(CloseScreenEffect)
            is LoanDetailsAction.PageChanged -> {
                // The page's loan is loaded as the selected product
                val currentContent = store.mutableState.value as? ContentState.ContentSuccess ?: return
                // With three app bar items and selectedIndex 3, getOrNull gives null, so no effect
                // is emitted. A non-success state returns above without emitting anything, but the
                // reduced state is already stored.
                val currentMarker = currentContent.appBarData.getOrNull(currentContent.selectedIndex)
                listOfNotNull(currentMarker?.let { SelectedProduct(it.loanId) })
            }
            is LoanDetailsAction.ExecuteWidgetAction -> listOf(
                NavigateEffect(intent.action)
            )
            else -> emptyList()
        }

        // Effects go out one by one in list order.
        sideEffects.forEach { sideEffect ->
            store.sideEffectsPublisher.emit(sideEffect)
        }
    }
}
