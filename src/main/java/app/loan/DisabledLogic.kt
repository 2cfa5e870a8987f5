package app.loan

/** Parts of a loan's details screen the back end switched off for the loan. */
enum class DisabledLogic { CLIENT_NOTIFICATION_CENTER, LOAN_PRODUCTS }
