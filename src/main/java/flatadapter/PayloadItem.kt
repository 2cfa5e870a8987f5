package flatadapter

/** A list row that shows one back-end object, its [payload]. */
open class PayloadItem(val payload: Any?)

/** A row that shows one bank object of the map (an office). */
open class SectionItem(payload: Any?) : PayloadItem(payload)
