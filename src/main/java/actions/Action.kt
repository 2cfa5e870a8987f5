package actions

/** The action a screen hands to its widgets' presenters: the same type as [app.action.Action]. */
typealias Action = app.action.Action
