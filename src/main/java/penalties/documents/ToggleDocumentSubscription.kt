package penalties.documents

import events.UiAction

/** Turns the fine notices of the open document on or off. */
internal object ToggleDocumentSubscription : UiAction
