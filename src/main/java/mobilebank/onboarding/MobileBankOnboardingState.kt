/*
 * Bundles account items, a non-null notifications config, cost and a status availability flag for
 * onboarding.
 */
package mobilebank.onboarding

import products.AccountItem
import java.math.BigDecimal
import remoteconfig.MobileBankConfig.NotificationsOnboarding

data class MobileBankOnboardingState(
    val products: List<AccountItem>,
    val config: NotificationsOnboarding,
    val cost: BigDecimal,
    val isStatusAvailable: Boolean
)
