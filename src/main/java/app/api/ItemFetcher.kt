/*
 * Suspending contract to fetch items for a list of currencies, a loan type and a user, returning
 * an untyped result.
 */
package app.api

import app.loan.LoanType

interface ItemFetcher {

    suspend fun fetchItems(currencies: List<String>, loanType: LoanType, userId: String): Any?
}
