package app.talronex.callbacks

/** Which of tax and debt the tax payment screen shows, as reported to analytics. */
enum class AnalyticTaxParameter {
    NONE,
    ONLY_TAX,
    ONLY_DEBT,
    TAX_DEBT,
}
