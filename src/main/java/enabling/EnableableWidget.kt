package enabling

/** A workflow widget that can be enabled and disabled. */
interface EnableableWidget {
    fun setEnabled(enabled: Boolean)
}
