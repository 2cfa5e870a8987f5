package presentation

import domain.WidgetDomainModel
import domain.WidgetDomainModel.Card.ErrorBanner

/** What the landlords widget shows: loading, its error card, or its [VisibleEstateState]. */
sealed interface WidgetState {

    data object Loading : WidgetState

    data class ErrorState(val banner: ErrorBanner) : WidgetState

    /** The widget's [widget] model, with a [banner] over it and whether a change [isLoading]. */
    data class VisibleEstateState(
        val banner: Banner?,
        val isLoading: Boolean,
        val widget: WidgetDomainModel,
    ) : WidgetState
}
