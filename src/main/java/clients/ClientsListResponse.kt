package clients

import tariff.ApiResponse

/**
 * The outcome of a request about the client's proxies and products, as its mapper reads the back
 * end's answer: success, or the error's code, message and details to show.
 */
data class ClientsListResponse(
    override val errorCode: String?,
    override val message: String?,
    override val details: String?,
    private val success: Boolean,
) : ApiResponse {
    fun isSuccess(): Boolean = success

    /** A successful answer changed the client's products, so the session's preloaded data is reloaded. */
    val needsRefresh: Boolean get() = success
}
