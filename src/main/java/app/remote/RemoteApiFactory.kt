/*
 * Implements Resolver by building requests through SecureRequestFactory and creating a typed API
 * from each one. GET requests back ApiService and LegacyApi, while a POST request carrying the
 * CallRequest backs RequestApi.
 */
package app.remote

import app.efs2.SecureRequestFactory
import requests.CallRequest
import remoteapi.ApiService
import remoteapi.LegacyApi
import remoteapi.RequestApi

internal class RemoteApiFactory(
    private val requestFactory: SecureRequestFactory
) : Resolver {
    override fun resolveSource(url: String): ApiService {
        return requestFactory.buildGetRequest(url).create(ApiService::class.java)
    }

    override fun resolveTarget(url: String, request: CallRequest): RequestApi {
        return requestFactory.buildPostRequest(request, url).create(RequestApi::class.java)
    }

    override fun resolveLink(url: String): LegacyApi {
        return requestFactory.buildGetRequest(url).create(LegacyApi::class.java)
    }
}
