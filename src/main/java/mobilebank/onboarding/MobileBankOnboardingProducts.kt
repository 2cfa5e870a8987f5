/*
 * Pairs the onboarding account items with their cost amount.
 */
package mobilebank.onboarding

import products.AccountItem
import java.math.BigDecimal

data class MobileBankOnboardingProducts(
    val products: List<AccountItem>,
    val cost: BigDecimal
)
