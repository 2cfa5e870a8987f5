package tariff

/** The outcome of a back-end request as a repository reads it: the error's message, details and code. */
interface ApiResponse {
    val message: String?
    val details: String?
    val errorCode: String?
}
