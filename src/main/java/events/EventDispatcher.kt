package events

/** Hands events of a screen to the listeners that want them. */
interface EventDispatcher {
    /** Told of each event of type [T]. */
    fun interface Listener<T> {
        fun invoke(value: T)
    }
}
