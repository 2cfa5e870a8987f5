package request

import efs.EfsApi
import efs.EfsRequest
import http.ApiRequestTarget

/** Starts an EFS request that carries one named parameter. */
object RequestFactory {
    /** A request of [target] to [path] through [api], whose parameters are [name] set to [value]. */
    @JvmStatic
    fun withParam(api: EfsApi, target: ApiRequestTarget, path: String, name: String, value: Any?): EfsRequest =
        api.request(target).path(path).params(mapOf(name to value))
}
