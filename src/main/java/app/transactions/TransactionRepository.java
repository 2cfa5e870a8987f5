/*
 * Runs a query over a set of account ids with a string key and a flag, and returns it as an
 * RxFromCallable.
 */
package app.transactions;

import rxsources.RxFromCallable;

import java.util.Set;

public interface TransactionRepository {

    RxFromCallable query(Set accountIds, String key, boolean flag);
}
