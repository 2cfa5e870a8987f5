package app.loan

/** An action the server describes by its type and value (a link, a screen id...). */
data class ActionDetails(override val type: String?, override val value: String?) : Action(type, value)
