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
    ) : CardState {
        // The names the contract screen's composables (app.contract.compose.ContractScreenComposables) read
        // these by: the top bar's title, subtitle and description, and the icon's address.
        val messageBox: String get() = title
        val messageMain: String get() = subtitle
        val tariffName: String? get() = description
        val operationIcon: String get() = header
    }

    /** The card could not be loaded. */
    data class CardErrorEvent(val error: ErrorView.Model) : Error {
        override val status: fl0.b.a
            get() = fl0.b.a(error.title, error.supportText, error.image, error.cardStyle, error.buttonText)
    }

    /** An error, as the contract screen's composables read it: the status that its error view shows. */
    sealed interface Error : CardState {
        val status: fl0.b.a
    }
}
