/*
 * Exposes MobileBankProductManager through the LegacyProductManager interface. Each list getter
 * runs its call inside runBlocking, which holds the calling thread until the call returns, and
 * observeChanges hands back the manager's Flow unchanged.
 */
package app.cards

import products.MobileBankProductManager
import products.AccountProduct
import products.CardProduct
import products.ProductSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking

@Deprecated(
    message = "См. MobileBankProductManagerImpl"
)
class ProductManagerAdapter(
    private val productManager: MobileBankProductManager
) : LegacyProductManager {

    override fun observeChanges(): Flow<Unit> = productManager.observeChanges()

    override fun getProducts(): List<ProductSummary> = runBlocking { productManager.getProducts() }

    override fun getFavorites(): ArrayList<Long> {
        // Takes the id of every card from getCards, in order, so this call blocks just as getCards
        // does.
        val source = getCards()
        return arrayListOf<Long>().apply { source.forEach { add(it.id) } }
    }

    override fun getItems(): List<AccountProduct> = runBlocking { productManager.getItems() }

    /**
     * Loads all cards, then returns the first one with this id, or null if none matches.
     */
    override fun findCard(id: Long): CardProduct? = getCards().firstOrNull { it.id == id }

    override fun getCards(): List<CardProduct> = runBlocking { productManager.getCards() }
}
