package loan.bdui.presentation

import loandetails.LoanDetailsScreen
import app.loan.LoanType

interface LoanWidgetSource {
    fun prepare(): Any
    /**
     * Null means no screen could be built for this product.
     */
    suspend fun loadScreen(productId: String, productType: LoanType): LoanDetailsScreen?
}
