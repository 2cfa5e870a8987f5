/*
 * Holds the optional notifications onboarding config, which is null when absent.
 */
package mobilebank.onboarding

import remoteconfig.MobileBankConfig.NotificationsOnboarding

data class MobileBankNotificationsOnboardingConfig(
    val notificationsOnboarding: NotificationsOnboarding?
)
