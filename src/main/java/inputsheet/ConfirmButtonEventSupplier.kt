package inputsheet

import uikit.Action

/** Makes the action that the input sheet's confirm button sends, from the text the user confirmed. */
interface ConfirmButtonEventSupplier {
    fun createConfirmAction(confirmedName: String): Action
}
