package interactor

import app.callbacks.StringResolver
import productstatus.ProductStatusResponse

/**
 * Prepares switching a product to the full tariff: finds the tariff and the product it applies to,
 * from the mobile bank's product status ([repository]); [phoneMatcher] tells whether a phone
 * matches the tariff code the switch was asked for.
 */
class PrepareEnableFullTariffInteractor(
    @JvmField val repository: Repository,
    @JvmField val phoneMatcher: StringResolver,
) {
    /** The mobile bank's product status as the bank answers it now. */
    fun interface Repository {
        fun getProductStatus(): ProductStatusResponse
    }
}
