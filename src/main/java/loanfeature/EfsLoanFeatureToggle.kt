package loanfeature

/** The loan feature's toggles, answered from the app's settings. */
interface EfsLoanFeatureToggle {
    /** Whether loans shared with a confidant are shown as such. */
    fun isSharedLoanEnabled(): Boolean
}
