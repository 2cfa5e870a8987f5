package app.loan

/**
 * Where a loan detail item comes from: the main loan details response, an additional source
 * loaded for a loan type (car loan), or an item the app builds itself.
 */
enum class ItemSource {
    MAIN_LOAN_DETAILS,
    ADDITIONAL_CAR_LOAN,
    SYNTHETIC,
}
