/*
 * Builds GET and POST request executors from EfsApi, setting the URL and, for POST, a body, then
 * attaching fraud and security headers before returning them for the caller to run.
 */
package app.efs2

import http.ApiRequestTarget
import app.efs.EfsApi
import app.efs.RequestExecutor
import app.fraud.FraudProtector
import app.security.SecurityProvider
import app.strings.deobfuscate

internal class SecureRequestFactory(
    private val efsApi: EfsApi,
    private val fraudProtector: FraudProtector,
    private val securityProvider: SecurityProvider
) {

    fun buildGetRequest(url: String): RequestExecutor {
        val requestExecutor = efsApi.createRequest(ApiRequestTarget.GET)
            .setUrl(url)
        addSecurityHeaders(requestExecutor)
        return requestExecutor
    }

    /**
     * A null body is replaced by an empty Object, so a POST always carries a body.
     */
    fun buildPostRequest(body: Any?, url: String): RequestExecutor {
        val requestExecutor = efsApi.createRequest(ApiRequestTarget.POST)
            .setBody(body ?: Object())
            .setUrl(url)
        addSecurityHeaders(requestExecutor)
        return requestExecutor
    }

    private fun addSecurityHeaders(requestExecutor: RequestExecutor) {
        // The fraud header is added only when getToken returns non-null; the security provider
        // then adds its own headers through addHeader.
        fraudProtector.getToken()?.let {
            requestExecutor.addHeader("db12775c262d7521315f7c145201".deobfuscate(), it)
        }
        securityProvider.process(requestExecutor::addHeader)
    }
}
