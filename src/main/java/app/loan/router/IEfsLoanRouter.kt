package app.loan.router

import android.app.Activity

/** Opens the loan feature's screens for a loan or a loan order that the client picked. */
interface IEfsLoanRouter {

    /** Where the client came to the loans from. */
    enum class EfsLoanEntry {
        MAIN_SCREEN,
        PRODUCT_SCREEN,
    }

    fun openLoan(activity: Activity, loanId: String, entry: EfsLoanEntry)

    fun openLoanOrder(activity: Activity, orderId: String, entry: EfsLoanEntry)
}
