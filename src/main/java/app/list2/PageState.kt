package app.list2

/** What a list screen shows; its kinds of items are the subclasses. */
abstract class PageState
