package app.loan

/** An action the server describes by its type and value (a link, a screen id...). */
data class ActionDetails(val type: String?, val value: String?) : Action
