package request

import auth.HttpClient
import parsing.RequestContext

/** How an HTTP request's answer is read: into [type] by the [parser], the request signed by the [authorizations]. */
class TypedRequest<T>(
    val type: Class<T>,
    val parser: RequestContext,
    val authorizations: MutableList<HttpClient>,
)
