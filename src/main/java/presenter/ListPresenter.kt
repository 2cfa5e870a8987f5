package presenter

/** The presenter of a list: the screen or sheet that owns the list and hears its clicks. */
open class ListPresenter(val owner: Any?)
