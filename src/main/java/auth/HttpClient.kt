package auth

/** The session's authorization that the feature's requests to the back end are signed with. */
interface HttpClient {
    /** [request] signed with the session's authorization. */
    fun authorize(request: es.B): es.B
}
