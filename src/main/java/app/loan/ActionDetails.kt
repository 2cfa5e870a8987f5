package app.loan

/** The [Action] a loan header's "interesting" element carries, as the back end describes it. */
class ActionDetails(type: String?, value: String?) : Action(type, value)
