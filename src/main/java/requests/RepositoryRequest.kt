package requests

/** A request that a repository answers: what is asked for ([key]) and its parameters. */
data class RepositoryRequest(
    val key: String,
    val params: Map<String, String> = emptyMap(),
)
