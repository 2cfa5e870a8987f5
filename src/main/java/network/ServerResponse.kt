package network

/** The bank's answer to a request: its data, code and message, and whether it succeeded. */
class ServerResponse(
    val data: Any?,
    val code: String?,
    val message: String?,
    val isSuccess: Boolean,
)
