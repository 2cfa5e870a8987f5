/*
 * Refreshes one estate card inside the presenter's success UI state. It first sets isLoading, then
 * asks the interactor to update the card with true. When that call returns, it swaps the new card
 * into the widget's card list and clears isLoading.
 */
package app.core.coroutines

import kotlinx.collections.immutable.toImmutableList
import ru.melrano.mobile.feature.efs.selfemployed.impl.landlords.models.domain.SempLandlordsWidgetDomainModel.VisibleEstateWidgetDomainModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.landlords.models.domain.SempLandlordsWidgetDomainModel.VisibleEstateWidgetDomainModel.EstateCard
import ru.melrano.mobile.feature.efs.selfemployed.impl.landlords.models.domain.SempLandlordsWidgetDomainModel.VisibleEstateWidgetDomainModel.EstateCard.EstateCardEntry

class EstateCardUpdate(
    private val viewModel: LandlordsWidgetPresenter,
    private val card: EstateCardEntry
) {

    @Suppress("unused")
    suspend fun update() {
        val uiState = viewModel.uiState
        val state = with(LandlordsWidgetPresenter) { uiState.requireSuccessState() }
        // The cast throws ClassCastException if the current widget is not a
        // VisibleEstateWidgetDomainModel.
        val widget = state.widget as VisibleEstateWidgetDomainModel
        // Show the loading state while the card is being refreshed
        uiState.value = state.copy(isLoading = true)
        val newCard = viewModel.interactor.updateEstateCard(card, true) as EstateCard
        // Cards are matched by entry id against the estate id, so every card with that id is
        // replaced and list order is kept.
        val newCardsList = widget.cards.map { if (it.entry().id == card.estate.id) newCard else it }
        // The new state is copied from the snapshot read before the suspend call, not from the
        // current uiState value.
        uiState.value = state.copy(isLoading = false, widget = widget.copy(cards = newCardsList.toImmutableList()))
    }

}
