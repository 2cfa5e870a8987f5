package api.model

/** The back end's answer to an update batch: the status of the body, as a proxies answer reads it. */
typealias UpdateResponse = ProxiesResponse
