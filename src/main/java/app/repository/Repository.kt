package app.repository

import requests.EstateInfoRequest

/**
 * Both methods return Any?, so callers must cast the result themselves.
 */
interface Repository {
    suspend fun fetchByRequest(): Any?

    suspend fun fetchWithParams(estateInfoRequest: EstateInfoRequest): Any?
}
