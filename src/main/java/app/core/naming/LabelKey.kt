package app.core.naming

/** The id of a label, the key of the resolved labels a screen shows (app.presentation.contracts.ScreenView). */
data class LabelKey(val id: String)
