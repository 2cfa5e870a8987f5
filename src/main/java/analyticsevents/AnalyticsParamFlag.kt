package analyticsevents

/** How the analytics gateway treats an event's parameters. */
enum class AnalyticsParamFlag {
    /** The event is about no product: no product parameters are added to it. */
    NoProduct,
}
