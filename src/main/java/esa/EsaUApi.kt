package esa

/** The ESA user API: makes the requests sent to it. */
interface EsaUApi {
    fun newRequest(): EsaURequest
}
