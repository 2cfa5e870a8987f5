package app.core.naming

/** The id of a form field, the key of the field errors a screen shows (app.presentation.contracts.ScreenView). */
data class FieldKey(val id: String)
