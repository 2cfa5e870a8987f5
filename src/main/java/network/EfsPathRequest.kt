package network

import efs.EfsApi
import http.ApiRequestTarget

/** Sends a request without a body to a path of the EFS API. */
object EfsPathRequest {
    /** Sends the request of [target] to [path] through [api] and reads the answer into [responseClass]. */
    @JvmStatic
    fun execute(api: EfsApi, target: ApiRequestTarget, path: String, responseClass: Class<*>): Any? =
        api.request(target).path(path).execute(responseClass)
}
