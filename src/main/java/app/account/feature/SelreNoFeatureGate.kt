/*
 * Decides whether SelreNo is visible: it is hidden when the feature toggle is off, shown when the
 * product check is off, and otherwise shown only if the manager returns at least one
 * AccountProduct.
 */
package app.account.feature

import products.AccountProduct
import productsmanager.BankProductsManager
import toggles.BankProductsFeatureToggle
import visibility.BankProductsVisibility

class SelreNoFeatureGate(
    val featureToggle: BankProductsFeatureToggle,
    val selreNoManager: BankProductsManager,
) : BankProductsVisibility {
    override fun isSelreNoVisible(): Boolean {
        if (!featureToggle.isFeatureEnabled()) {
            return false
        }
        if (!featureToggle.isProductsCheckEnabled()) {
            return true
        }
        return selreNoManager.getProducts(AccountProduct::class.java).isNotEmpty()
    }
}
