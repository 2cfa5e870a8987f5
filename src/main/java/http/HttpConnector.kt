package http

/**
 * The connection to the bank's back end that the feature components hand out; its holders pass it
 * on and call nothing on it themselves.
 */
interface HttpConnector {
    /** Sends [request] and reads the answer as [typedRequest] says. */
    fun <T> sendAndReceive(request: es.B, typedRequest: request.TypedRequest<T>): T
}
