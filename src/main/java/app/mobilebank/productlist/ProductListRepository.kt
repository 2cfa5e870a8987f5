/*
 * Fetches a client list on the IO dispatcher. It loads raw data from the proxy source and maps it
 * to a ClientsListResponse. When the mapped result asks for a refresh, it triggers the session
 * source's loadFirst. A failure in any of these steps returns an empty response instead of
 * propagating.
 */
package app.mobilebank.productlist

import dispatchers.CoroutineDispatchers
import app.mobilebank.api.ProductListProvider
import app.mobilebank.clients.ClientsListResponse
import app.talronex.mapping.ProxyDataSource
import app.talronex.mapping.ResponseMapper
import app.session.SessionSource
import kotlinx.coroutines.withContext
import kotlin.collections.setOf

class ProductListRepository(
    private val mapper: ProxyDataSource,
    private val analyzer: ResponseMapper,
    private val interactor: SessionSource,
    private val dispatchers: CoroutineDispatchers,
) : ProductListProvider {
    /**
     * src is wrapped in a one-element set, and every '*' in des becomes '#' before loading, so
     * "ab*c" is sent as "ab#c".
     */
    suspend fun fetchProducts(src: Long, des: String, exact: Boolean): ClientsListResponse {
        return withContext(dispatchers.io()) {
            try {
                val response = mapper.loadProxies(
                    setOf(src),
                    des.replace("*", "#"),
                    exact,
                )
                val clients = analyzer.mapResponse(response)
                // loadFirst runs before the list is returned, so if it throws, the mapped clients
                // are discarded and the empty response is returned.
                if (clients.needsRefresh) {
                    interactor.loadFirst()
                }
                clients
            } catch (throwable: Throwable) {
                // Any failure yields an empty response
                ClientsListResponse(null, null, null, false)
            }
        }
    }
}
