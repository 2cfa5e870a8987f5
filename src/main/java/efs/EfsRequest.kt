package efs

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import http.ApiRequestTarget

/**
 * One EFS request being built: its target, its path (an endpoint, URL or path, joined in the order
 * given) and its body or parameters. [execute] sends it through [send] and reads the answer into the
 * response class.
 */
class EfsRequest(
    val target: ApiRequestTarget,
    private val send: (EfsRequest) -> Map<String, Any?>,
) {
    var path: String = ""
        private set
    var body: Any? = null
        private set

    fun endpoint(endpoint: String) = apply { appendPath(endpoint) }

    fun url(url: String) = apply { appendPath(url) }

    fun path(path: String) = apply { appendPath(path) }

    fun withPath(path: String) = apply { appendPath(path) }

    fun body(body: Any?) = apply { this.body = body }

    fun params(params: Any?) = apply { body = params }

    fun post(body: Any?) = apply { this.body = body }

    /** The body's fields by name (its JSON form), empty without a body. */
    fun bodyValues(): Map<String, Any?> = body?.let {
        @Suppress("UNCHECKED_CAST")
        MAPPER.convertValue(it, Map::class.java) as Map<String, Any?>
    }.orEmpty()

    /** Sends the request and reads the answer into [responseClass]. */
    fun <T> execute(responseClass: Class<T>): T = MAPPER.convertValue(send(this), responseClass)

    /** Sends the request and reads the answer into [responseClass] (an API response type, typically). */
    fun <T> parseAs(responseClass: Class<out T>): T = execute(responseClass)

    private fun appendPath(part: String) {
        path = when {
            path.isEmpty() -> part
            part.isEmpty() -> path
            else -> path.trimEnd('/') + "/" + part.trimStart('/')
        }
    }

    private companion object {
        val MAPPER: ObjectMapper = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }

    /** The request's body, as the expenses repository gives it. */
    fun withBody(body: Any?) = apply { this.body = body }

    /** Sends the request and reads the answer into [responseClass], as the loan troubles' file calls do. */
    fun <T> send(responseClass: Class<T>): T = execute(responseClass)

    /** The request's query parameters, sent as its body as the other parameters are. */
    fun query(params: Any?) = apply { this.body = params }

    /** Sends the request and reads the answer into [responseClass], as the product data source calls it. */
    fun <T> executeAs(responseClass: Class<T>): T = execute(responseClass)
}
