package workflowcore

/** Makes the mappers of a feature's workflow requests, each for its request path. */
class ApiMapperProvider {

    /** Maps a feature's workflow requests to [requestPath]. */
    class ApiMapper(val requestPath: String)

    fun createDefaultApiMapper(requestPath: String) = ApiMapper(requestPath)
}
