package enabling

/** A workflow widget that knows whether its own rule leaves it enabled. */
interface EnabledStateProvider {
    fun shouldBeEnabled(): Boolean
}
