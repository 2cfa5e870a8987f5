package debitcard

/** Whether a debit card can be issued from the app. */
interface DebitCardFeatureToggle {
    fun isCardsIssueEnabled(): Boolean
}
