package pushonboarding

import onboardingsource.PendingAction

/**
 * What the full-tariff promo was opened for: the onboarding's pending action, which the promo
 * screen hands on to the push-onboarding route.
 */
typealias PushOnboardingSource = PendingAction
