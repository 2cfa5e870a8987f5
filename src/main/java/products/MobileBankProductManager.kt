package products

import kotlinx.coroutines.flow.Flow

/** The products that the mobile bank serves, and their changes. */
interface MobileBankProductManager {
    fun observeChanges(): Flow<Unit>

    suspend fun getProducts(): List<ProductSummary>

    suspend fun getItems(): List<AccountProduct>

    suspend fun getCards(): List<CardProduct>
}
