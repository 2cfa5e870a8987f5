package events

/** What a pager item event is about: the item, by its key. */
open class EventTarget(val key: Any? = null)
