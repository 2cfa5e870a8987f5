/*
 * Declares suspend item lookups by id, optionally narrowed by LoanType.
 */
package app.ops.data

import app.loan.LoanType

interface OpsDataSource {
    suspend fun fetchItem(itemID: String) : Any?

    suspend fun fetchItemWithFilter(itemID: String, type: LoanType) : Any?
}
