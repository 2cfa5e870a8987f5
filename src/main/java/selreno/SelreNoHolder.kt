package selreno

import productsmanager.BankProductsManager

/**
 * Only holds the bank products manager and adds no behaviour.
 */
class SelreNoHolder(
    val selreNoManager: BankProductsManager
) {
    /** The products [selreNoManager] holds, by class and id. */
    val productStorage: ProductStorage get() = ProductStorage(selreNoManager)
}
