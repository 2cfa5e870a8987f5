package app.visibility

/** Whether the looking widget is already shown, so a strategy doesn't show it again. */
class DisplayState {
    @JvmField
    var shown: Boolean = false
}
