/*
 * Declares the income service's suspending calls: items and details by id, paged counts and
 * filtered searches, a summary, and the history.
 */
package remote

import responses.CountResponse
import responses.DetailsResponse
import responses.FilteredResponse
import responses.HistoryResponse
import responses.ItemResponse

/** The self-employed income service, as income.datasource.DataSourceImpl calls it (pages of [pageSize] entries). */
interface Repository {
    suspend fun getItem(id: String): ItemResponse
    suspend fun getCount(pageSize: Int, page: Int): CountResponse
    suspend fun getFiltered(query: String, pageSize: Int, page: Int): FilteredResponse
    suspend fun getDetails(id: String): DetailsResponse
    /**
     * Returns the same response type as getDetails, but takes no id.
     */
    suspend fun getSummary(): DetailsResponse
    suspend fun getHistory(): HistoryResponse
}
