package app.events

/** The screen an event comes from; its [name] goes into the event reported. */
interface EventSource {
    val name: String
}
