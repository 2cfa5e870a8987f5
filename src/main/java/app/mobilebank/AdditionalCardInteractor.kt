package app.mobilebank

import products.CardProduct
import products.Product
import ru.melrano.mobile.backend.BankBackend

/** Decides which products the mobile bank shows and which cards it can serve. */
interface AdditionalCardInteractor {
    fun isVisible(product: Product): Boolean

    fun isAvailable(card: CardProduct): Boolean

    /** The ids of the client's cards (the bank's `cards` records, with their "type") that it can serve ([isAvailable]). */
    fun getCardIds(): List<Long> = BankBackend.records("cards").mapNotNull { record ->
        val id = record["id"]?.toLongOrNull() ?: return@mapNotNull null
        id.takeIf { isAvailable(CardProduct(id, record["type"]?.let(CardProduct.CardType::valueOf))) }
    }
}
