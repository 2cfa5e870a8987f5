/*
 * Wraps a single EfsLoanFeatureToggle instance, exposed as a read-only property.
 */
package loan.detail

import loanfeature.EfsLoanFeatureToggle

class LoanFeatureToggleHolder(
    val efsLoanFeatureToggle: EfsLoanFeatureToggle
)
