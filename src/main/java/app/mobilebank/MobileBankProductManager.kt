package app.mobilebank

import app.product.AccountProduct
import app.product.CardProduct
import app.product.ProductSummary
import kotlinx.coroutines.flow.Flow

/** The products that the mobile bank serves, and a flow that emits on each change of them. */
interface MobileBankProductManager {
    fun productsFlow(): Flow<*>

    suspend fun getCardsIfEnabled(): List<ProductSummary>

    suspend fun getActiveCards(): List<CardProduct>

    suspend fun getClosedAccounts(): List<AccountProduct>
}
