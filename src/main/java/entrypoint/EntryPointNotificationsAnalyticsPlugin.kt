package entrypoint

/** Analytics of the notifications entry point. */
interface EntryPointNotificationsAnalyticsPlugin {
    /** The figures the entry point's offer was built from. */
    fun trackCostParams(costParams: CostParams)
}
