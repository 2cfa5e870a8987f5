package productsmanager

import cardproducts.CardProduct
import ru.melrano.mobile.backend.BankBackend

/** The client's products, read from the bank's records; [getProducts] gives those of one class. */
open class BankProductsManager {

    open fun <T> getProducts(productClass: Class<T>): List<T> {
        if (productClass == products.AccountProduct::class.java) {
            @Suppress("UNCHECKED_CAST")
            return BankBackend.records("paymentAccounts").map { record ->
                products.AccountProduct(record["accountId"]?.toLongOrNull() ?: 0L, null, record["number"])
            } as List<T>
        }
        if (productClass != CardProduct::class.java) return emptyList()
        @Suppress("UNCHECKED_CAST")
        return BankBackend.records("cards").map { record ->
            CardProduct(
                id = record["id"]?.toLongOrNull() ?: 0L,
                number = record["number"],
                kind = record["kind"]?.let { CardProduct.Kind.valueOf(it) } ?: CardProduct.Kind.CARD,
            )
        } as List<T>
    }
}
