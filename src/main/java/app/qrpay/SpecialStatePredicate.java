/*
 * Selects card and account products whose state is SPECIAL. Any other state, and any other product
 * type, yields false, so this is the opposite of ExcludeStatePredicate only for cards and
 * accounts.
 */
package app.qrpay;

import products.AccountProduct;
import products.CardProduct;
import products.ProductModel;

import java.util.function.Predicate;

public final class SpecialStatePredicate implements Predicate<ProductModel> {

    @Override
    public boolean test(ProductModel product) {
        if (product instanceof CardProduct) {
            CardProduct cardProduct = (CardProduct) product;
            return cardProduct.state.equals(CardProduct.State.SPECIAL);
        } else if (product instanceof AccountProduct) {
            AccountProduct accountProduct = (AccountProduct) product;
            return accountProduct.state.equals(AccountProduct.State.SPECIAL);
        }
        return false;
    }
}
