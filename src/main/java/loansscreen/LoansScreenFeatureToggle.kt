package loansscreen

/** Whether the loans tab is shown. */
interface LoansScreenFeatureToggle {
    fun isLoansTabEnabled(): Boolean
}
