package onboardingstate

import mobilebank.onboarding.MobileBankOnboardingState

/** Loads the state the mobile-bank onboarding shows. */
fun interface LoadUseCase {
    suspend fun load(): MobileBankOnboardingState
}
