package app.talronex.callbacks

/** The state of the tax autopayment, as reported to analytics. */
enum class AutopayStatusForAnalytic {
    NONE,
    ON_AUTOPAYMENT,
    STOPPED,
}
