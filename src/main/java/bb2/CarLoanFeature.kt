package bb2

import android.content.Context
import app.loan.Promotion

/** The car loan feature, as the loan screens hand on to it. */
interface CarLoanFeature {
    /** Opens the car loan [promotion] offered on the loan [loanId]. */
    fun openPromotion(context: Context, loanId: String, promotion: Promotion?)
}
