/*
 * Implements Repository by forwarding each call to LandlordsDataSource. The parameterless fetch
 * calls loadAll, and the request fetch passes the EstateInfoRequest through unchanged to
 * loadByRequest.
 */
package app.repository

import app.landlords.LandlordsDataSource
import requests.EstateInfoRequest

/**
 * Adapts LandlordsDataSource to Repository.
 */
class RepositoryAdapter(
    private val repository: LandlordsDataSource
) : Repository {

    override suspend fun fetchByRequest(): Any? =
        repository.loadAll()

    override suspend fun fetchWithParams(request: EstateInfoRequest): Any? =
        repository.loadByRequest(request)
}
