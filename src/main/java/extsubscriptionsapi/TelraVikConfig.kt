package extsubscriptionsapi

/** The launcher settings of the external subscriptions history: the workflow to start. */
interface TelraVikConfig {
    fun getFlowName(): String
}
