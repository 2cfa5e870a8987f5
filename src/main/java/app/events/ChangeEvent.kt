package app.events

/** What changed, as told to an [EventListener] with its data. */
interface ChangeEvent
