package loan.bdui.presentation

import loandetails.LoanDetailsScreen
import app.loan.LoanType

interface LoanWidgetSource {
    fun prepare(): Any
    /**
     * Loads the details of the loan with [loanId], the carousel's newly selected one.
     */
    suspend fun loadLoanDetails(loanId: String)
    /**
     * Null means no screen could be built for this product.
     */
    suspend fun loadScreen(productId: String, productType: LoanType): LoanDetailsScreen?
}
