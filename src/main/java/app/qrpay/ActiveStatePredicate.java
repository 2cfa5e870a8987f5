/*
 * Accepts a non-virtual card whose state is ACTIVE or SPECIAL, or whose role is SECONDARY whatever
 * its state. Every VIRTUAL card is rejected, so a secondary physical card in any state passes.
 */
package app.qrpay;

import androidx.annotation.Nullable;

import filter.FilterPredicate;

import products.CardProduct;

public final class ActiveStatePredicate implements FilterPredicate<CardProduct> {

    @Override
    public boolean apply(@Nullable CardProduct product) {
        boolean activeState =
                product.state == CardProduct.State.ACTIVE || product.state == CardProduct.State.SPECIAL;
        boolean isSecondary = product.role == CardProduct.Role.SECONDARY;
        boolean isNotVirtual = product.cardType != CardProduct.CardType.VIRTUAL;
        return (activeState || isSecondary) && isNotVirtual;
    }
}
