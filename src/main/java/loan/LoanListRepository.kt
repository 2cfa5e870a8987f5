/*
 * Keeps the tab loan list in a LocalCache under one fixed key; save replaces whatever is stored
 * there, ignoring the old value, and load reads it back.
 */
package loan

import loanlist.LoanListStorage

import app.loan.LoanItemDataForTab as LoanItemData

import localcache.LocalCache

class LoanListRepository(
    private val localCache: LocalCache<String>,
) : LoanListStorage {

    override suspend fun save(loans: ArrayList<LoanItemData>) {
        localCache.put(
            key = "EfsLoanListForTab",
            apply = { _: String -> loans },
            withRetry = true,
        )
    }

    override suspend fun load(): List<LoanItemData>? {
        return localCache.get(
            "EfsLoanListForTab",
        )
    }
}
