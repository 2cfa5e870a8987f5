package esa

/** One request to the ESA user API: its path and body; [execute] sends it and reads the answer into the type given. */
interface EsaURequest {
    var body: Any?

    fun setPath(path: String)

    fun <T> execute(type: Class<T>): T
}
