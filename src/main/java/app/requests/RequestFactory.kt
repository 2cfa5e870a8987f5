package app.requests

import storefront.EndpointResponse
import storefront.EntryPointResponse

/** Sends the point-of-sale storefront's requests: the session's entry point, and one endpoint's content. */
interface RequestFactory {

    fun getSession(): EntryPointResponse

    fun createRequest(
        endpoint: String,
        isBase64Content: Boolean,
        isOverrideRootJSON: Boolean,
    ): EndpointResponse
}
