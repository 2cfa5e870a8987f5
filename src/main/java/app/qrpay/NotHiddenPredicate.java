/*
 * Accepts a card product only when its hidden flag is false, so filters using it drop hidden
 * cards.
 */
package app.qrpay;

import androidx.annotation.Nullable;

import filter.FilterPredicate;

import products.CardProduct;

public final class NotHiddenPredicate implements FilterPredicate<CardProduct> {

    @Override
    public boolean apply(@Nullable CardProduct cardProduct) {
        return !cardProduct.hidden;
    }
}
