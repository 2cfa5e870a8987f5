/*
 * Declares the suspending reads the income code fetches through: single items and details by id,
 * paged counts and filtered results, and one-off summary and history calls.
 */
package income.datasource

import responses.CountResponse
import responses.DetailsResponse
import responses.FilteredResponse
import responses.HistoryResponse
import responses.ItemResponse

interface DataSource {
    suspend fun fetchItem(id: String): ItemResponse
    suspend fun fetchCount(page: Int): CountResponse
    suspend fun fetchFiltered(query: String, page: Int): FilteredResponse
    suspend fun fetchDetails(id: String): DetailsResponse
    suspend fun fetchSummary(): DetailsResponse
    suspend fun fetchHistory(): HistoryResponse
}
