package state

import errors.ErrorView
import listitems.ListItemModel

/** What the service operation card screen shows. */
sealed interface CardState {
    /** Loading. */
    data object Idle : CardState

    /** The loaded card: its header image url, texts and items. */
    data class Content(
        val header: String,
        val title: String,
        val subtitle: String,
        val description: String?,
        val items: List<ListItemModel>,
    ) : CardState

    /** The card could not be loaded. */
    data class CardErrorEvent(val error: ErrorView.Model) : CardState
}
