package events

import store.Action

/** Actions that carry an enum value. */
sealed class EnumAction : Action {
    /** Show an error; [value] says which. */
    data class ShowError(val value: Enum<*>) : EnumAction()
}
