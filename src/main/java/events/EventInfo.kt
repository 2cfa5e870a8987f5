package events

/** What happened to an event's target: the kind of event and its position. */
open class EventInfo(val kind: String? = null, val position: Int = -1)
