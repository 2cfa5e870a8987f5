/*
 * Builds account and card products on each request from the backend's "paymentAccounts" and
 * "cards" records, so nothing is cached here. A load only signals observers, once per class, that
 * fresh data can be read.
 */
package productsmanager

import cardproducts.CardProduct
import ru.melrano.mobile.backend.BankBackend

/** The client's products, read from the bank's records; [getProducts] gives those of one class. */
open class BankProductsManager : selreno.SelreNoManager {

    /**
     * A publish subject replays nothing, so only subscribers present during a load hear of it.
     */
    private val refreshed = io.reactivex.subjects.PublishSubject.create<Class<*>>()

    /**
     * Volatile so a load running on another thread sees whether an earlier load already set the
     * flag.
     */
    @Volatile
    private var loaded = false

    override fun observeProducts(): io.reactivex.Observable<Class<*>> = refreshed

    /** The records are read on each [getProducts]; a load tells the observers that both kinds are fresh. */
    override fun load(mode: app.refresh.RefreshMode) = selreno.SelreNoManager.Load { force ->
        io.reactivex.Completable.fromAction {
            // The first load, or a forced one, emits; e.g. a second unforced load emits nothing.
            if (force || !loaded) {
                loaded = true
                refreshed.onNext(products.AccountProduct::class.java)
                refreshed.onNext(CardProduct::class.java)
            }
        }
    }

    override fun <T> getProducts(productClass: Class<T>): List<T> {
        // The class check makes the unchecked cast hold, and a missing or non-numeric id becomes
        // 0.
        if (productClass == products.AccountProduct::class.java) {
            @Suppress("UNCHECKED_CAST")
            return BankBackend.records("paymentAccounts").map { record ->
                products.AccountProduct(record["accountId"]?.toLongOrNull() ?: 0L, null, record["number"])
            } as List<T>
        }
        // Any class other than accounts or cards gets an empty list.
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
