package app.loan

/** Where a loan screen's item comes from: the main loan details, an extra source, or the app itself. */
enum class ItemSource {
    MAIN_LOAN_DETAILS,
    ADDITIONAL_CAR_LOAN,
    SYNTHETIC,
}
