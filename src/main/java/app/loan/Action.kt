package app.loan

/** What tapping a loan's header element does: an action of [type] (a link, a deeplink...) with its [value]. */
open class Action(open val type: String?, open val value: String?)
