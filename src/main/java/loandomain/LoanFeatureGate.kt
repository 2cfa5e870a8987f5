package loandomain

import loanfeature.EfsLoanFeatureToggle
import resources.ResourceManager

/** The loan feature's toggle, with the resources of the screen it gates. */
class LoanFeatureGate(val resourceManager: ResourceManager, val featureToggle: EfsLoanFeatureToggle)
