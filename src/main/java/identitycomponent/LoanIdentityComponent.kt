package identitycomponent

import app.lifecycle.Resettable
import identitycleaner.LoanIdentityCleaner

/** The loan features' per-client state, as the feature locator hands it out. */
interface LoanIdentityComponent {
    fun loanIdentityRepository(): Resettable
    fun loanIdentityDataCleaner(): LoanIdentityCleaner
}
