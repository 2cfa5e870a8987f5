/*
 * Connects identity reset and data cleanup to feature lifecycle callbacks. init takes both
 * collaborators from the component registered in ServiceLocator, and it must run first, because
 * resetIdentity or cleanData on unset lateinit fields throws.
 */
package loan.identity

import app.lifecycle.Resettable
import featurelifecycle.FeatureLifecycle
import locator.ServiceLocator
import identitycleaner.LoanIdentityCleaner
import identitycomponent.LoanIdentityComponent

class LoanIdentityController : FeatureLifecycle {
    lateinit var loanIdentityRepository: Resettable
    lateinit var loanIdentityDataCleaner: LoanIdentityCleaner



    override fun init() {
        val component = ServiceLocator.featureLocator.get(LoanIdentityComponent::class.java)
        loanIdentityRepository = component.loanIdentityRepository()
        loanIdentityDataCleaner = component.loanIdentityDataCleaner()
    }

    override fun resetIdentity() {
        loanIdentityRepository.reset()
    }

    override fun cleanData() {
        loanIdentityDataCleaner.clearConfigCache()
    }
}
