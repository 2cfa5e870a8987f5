package loanfeature

/** The loan feature's toggles, answered from the app's settings. */
interface EfsLoanFeatureToggle {
    /** Whether loans shared with a confidant are shown as such. */
    fun isSharedLoanEnabled(): Boolean

    /** Whether car loans are shown among the EFS loans. */
    fun isCarLoanEnabled(): Boolean

    /** Whether mortgages are shown among the EFS loans. */
    fun isMortgageEnabled(): Boolean

    /** Whether the mortgage filter of the loan list is on. */
    fun isMortgageFilterEnabled(): Boolean

    /** Whether the loan requests' section is titled as paper requests. */
    fun isRequestsPaperEnabled(): Boolean

    /** Whether a loan opens on the back-end-driven loan details screen rather than the loan info screen. */
    fun isBduiLoanDetailsEnabled(): Boolean

    /** Whether the EFS loans feature is offered to this client (it is, unless a toggle says otherwise). */
    fun isAvailable(): Boolean = true

    /** Whether the EFS loans feature is switched on (it is, unless a toggle says otherwise). */
    fun isEnabled(): Boolean = true

    /** The data the loan screens are configured with (null when none is set). */
    fun getScreenData(): Any? = null
}
