/*
 * Suspending contract to fetch details by id and submit a category with a loan type; both results
 * are untyped, so callers must cast them.
 */
package app.api

import app.loan.LoanType

interface DetailsGateway {

    suspend fun fetchDetails(id: String): Any?

    suspend fun submitDetails(category: String, loanType: LoanType): Any?
}
