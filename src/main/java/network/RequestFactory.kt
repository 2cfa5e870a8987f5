package network

/** Stand-in for the telecom payments' request factory, of a feature the first commit doesn't hold. */
interface RequestFactory {
    fun newRequest(host: Any): Request

    interface Request {
        fun path(path: String): Request

        fun body(body: Any): Request

        fun <T> execute(type: Class<T>): T
    }
}
