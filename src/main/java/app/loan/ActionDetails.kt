package app.loan

/** The [Action] a loan header's "interesting" element carries, as the back end describes it. */
data class ActionDetails(override val type: String?, override val value: String?) : Action(type, value)
