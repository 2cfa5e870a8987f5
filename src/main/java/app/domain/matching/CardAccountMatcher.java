/*
 * Decides, as a boolean, whether a given card product and a given account product match.
 */
package app.domain.matching;

import products.AccountProduct;
import products.CardProduct;

public interface CardAccountMatcher {
    boolean matches(CardProduct card, AccountProduct account);
}
