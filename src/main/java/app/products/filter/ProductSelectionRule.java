/*
 * Tests card products one at a time with matches, or a whole list with allMatch.
 */
package app.products.filter;

import products.CardProduct;

import java.util.List;

public interface ProductSelectionRule {
    public boolean allMatch(List<CardProduct> products);

    public boolean matches(CardProduct product);
}
