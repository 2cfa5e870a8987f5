/*
 * Product access contract: cards, accounts and product summaries come back as lists, a single card
 * can be looked up by its id, and changes are announced through a flow of Unit.
 */
package app.cards;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import products.AccountProduct;
import products.CardProduct;
import products.ProductSummary;

// Legacy API продуктов (заменён MobileBankProductManager)
@kotlin.Deprecated(message = "См. MobileBankProductManager")
public interface LegacyProductManager {
    CardProduct findCard(long cardId);
    List<AccountProduct> getItems();
    List<ProductSummary> getProducts();
    List<CardProduct> getCards();
    /**
     * Emits Unit values, so collectors learn only that something changed and must re-read the
     * lists.
     */
    Flow<Unit> observeChanges();

    ArrayList getFavorites();
}
