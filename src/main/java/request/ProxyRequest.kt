package request

/** A request that creates or changes a proxy (its data source builds it; nothing reads it yet). */
class ProxyRequest
