/*
 * Matches a product whose id, turned into text by String.valueOf, equals the expected string. A
 * null expected never matches, because equals returns false for a null argument.
 */
package app.qrpay;

import androidx.annotation.Nullable;

import filter.FilterPredicate;

import products.ProductModel;

public final class MatchesValuePredicate implements FilterPredicate<ProductModel> {

    public final String expected;

    public MatchesValuePredicate(String expected){
        this.expected = expected;
    }

    @Override
    public boolean apply(@Nullable ProductModel product) {
        return String.valueOf(product.getId()).equals(expected);
    }
}
