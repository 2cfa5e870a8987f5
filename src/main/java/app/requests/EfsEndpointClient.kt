/*
 * Sends storefront requests through the EFS API client and parses the replies into typed
 * responses. Both methods build a request against the same API target and differ only in the
 * endpoint and the body they send.
 */
package app.requests

import efs.EfsApi
import http.ApiRequestTarget
import storefront.EndpointRequestOptions
import storefront.EndpointResponse
import storefront.EntryPointResponse

class EfsEndpointClient(private val efsApi: EfsApi) : RequestFactory {
    
    /**
     * Always posts an empty JSON map to the fixed entry-point endpoint to open a session.
     */
    override fun getSession(): EntryPointResponse = efsApi
        .request(ApiRequestTarget)
        .endpoint("PosStorefront/mobile/1.0/EntryPoint")
        .body(emptyMap<String, Any>())
        .execute(EntryPointResponse::class.java)
    
    /**
     * The caller sets only the base64 flag and the root-JSON override; the other three request
     * options are always false, true and false.
     */
    override fun createRequest(
        endpoint: String,
        isBase64Content: Boolean,
        isOverrideRootJSON: Boolean,
    ): EndpointResponse = efsApi
        .request(ApiRequestTarget)
        .endpoint(endpoint)
        .body(
            EndpointRequestOptions(
                isBase64Content,
                false,
                true,
                false,
                isOverrideRootJSON,
            )
        )
        .execute(EndpointResponse::class.java)
}
