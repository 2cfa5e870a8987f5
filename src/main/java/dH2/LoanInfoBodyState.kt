package dH2

/** Where the body page of a loan stands: loading, refreshing what it shows, or showing it. */
sealed class LoanInfoBodyState {
    object Loading : LoanInfoBodyState()
    object Refreshing : LoanInfoBodyState()
    object Content : LoanInfoBodyState()
}
