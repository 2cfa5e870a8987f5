/*
 * Contract for turning a product-status response into the CardItems tied to one phone string.
 */
package app.cards2;

import app.cardlist.CardItem;
import app.response.ProductStatusResponse;

import java.util.List;

public interface CardsFilter {
    List<CardItem> filterItems(ProductStatusResponse response, String phone);

    boolean hasAvailableItems();
}
