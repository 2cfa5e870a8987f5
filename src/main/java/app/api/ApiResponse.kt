package app.api

/** The status of a back-end answer: success, or the error it reported. */
data class ApiResponse(val success: Boolean, val errorMessage: String? = null) {
    /** Whether the answer was a success ([success]). */
    fun isSuccess(): Boolean = success
}
