package analytics

/** How a parameter of an analytics event is to be treated by the senders. */
enum class AnalyticsParamFlag {
    /** Sent everywhere. */
    DEFAULT,

    /** Not attached to the product analytics (the screen has no product). */
    NoProduct,
}
