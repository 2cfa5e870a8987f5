/*
 * Keeps card and account products whose state is not SPECIAL. Any other ProductModel subtype
 * yields false, so it is rejected here and also by SpecialStatePredicate.
 */
package app.qrpay;

import products.AccountProduct;
import products.CardProduct;
import products.ProductModel;

import java.util.function.Predicate;

public final class ExcludeStatePredicate implements Predicate<ProductModel> {
    @Override
    public boolean test(ProductModel product) {
        if (product instanceof CardProduct) {
            CardProduct cardProduct = (CardProduct) product;
            return !cardProduct.state.equals(CardProduct.State.SPECIAL);
        } else if (product instanceof AccountProduct) {
            AccountProduct accountProduct = (AccountProduct) product;
            return !accountProduct.state.equals(AccountProduct.State.SPECIAL);
        }
        return false;
    }
}
