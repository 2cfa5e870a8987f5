/*
 * Implements the data source by forwarding each call unchanged to the repository after switching
 * to the injected IO dispatcher, so the caller's context is not blocked; the paged calls also fix
 * the page size.
 */
package income.datasource

import kotlinx.coroutines.withContext
import remote.Repository
import responses.CountResponse
import responses.DetailsResponse
import responses.FilteredResponse
import responses.HistoryResponse
import responses.ItemResponse
import dispatchers.CoroutineDispatchers

class DataSourceImpl(
    private val dispatchers: CoroutineDispatchers,
    private val repository: Repository
) : DataSource {

    override suspend fun fetchItem(id: String): ItemResponse {
        // withContext suspends the caller until the repository returns, and any exception the
        // repository throws reaches the caller.
        return withContext(dispatchers.io()) {
            repository.getItem(id)
        }
    }

    override suspend fun fetchCount(page: Int): CountResponse {
        return withContext(dispatchers.io()) {
            // The page size is fixed at 40 here and in the filtered query, so callers pass only
            // the page number.
            repository.getCount(40, page)
        }
    }

    override suspend fun fetchFiltered(query: String, page: Int): FilteredResponse {
        return withContext(dispatchers.io()) {
            repository.getFiltered(query, 40, page)
        }
    }

    override suspend fun fetchDetails(id: String): DetailsResponse {
        return withContext(dispatchers.io()) {
            repository.getDetails(id)
        }
    }

    override suspend fun fetchSummary(): DetailsResponse {
        return withContext(dispatchers.io()) {
            repository.getSummary()
        }
    }

    override suspend fun fetchHistory(): HistoryResponse {
        return withContext(dispatchers.io()) {
            repository.getHistory()
        }
    }
}
