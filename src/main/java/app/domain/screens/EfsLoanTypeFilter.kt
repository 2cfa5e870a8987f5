/*
 * Accepts a car loan only when car loans are enabled, and a mortgage only when both the mortgage
 * toggle and the mortgage filter toggle are on.
 */
package app.domain.screens

import loanfeature.EfsLoanFeatureToggle
import app.loan.LoanType
import tJ0.TypeFilter

class EfsLoanTypeFilter(val efsLoanFeatureToggle: EfsLoanFeatureToggle) :
    TypeFilter<LoanType> {

    override fun apply(type: LoanType): Boolean {
        if (efsLoanFeatureToggle.isCarLoanEnabled() && type == LoanType.EKP_CAR_LOAN) {
            return true
        }
        return efsLoanFeatureToggle.isMortgageEnabled() && type == LoanType.MORTGAGE && efsLoanFeatureToggle.isMortgageFilterEnabled()
    }
}
