/*
 * Accepts an AccountStatus whose accountId equals the id fixed at construction.
 */
package app.transactions;

import app.account.AccountStatus;

import rxfilter.Predicate;

public final class IdMatchPredicate implements Predicate {

    public final long id;

    public IdMatchPredicate(long id) {
        this.id = id;
    }

    public final boolean test(Object o) {
        // Any other item type throws ClassCastException.
        AccountStatus accountStatus = (AccountStatus) o;
        return accountStatus.accountId == this.id;
    }
}
