package listeners

/** The listener types that app.network.callbacks.CallDelegate answers. */
object Listeners {

    /** Told of a flag's new value, asked for a type's index, and asked for a state's value. */
    interface Listener {
        fun onFlagChanged(value: Any)

        /** The 1-based index of [type] among the types known so far. */
        fun typeIndex(type: Class<*>): Int

        /** The value that [state] holds. */
        fun getStateValue(state: Any?): Any
    }
}
