package state

/**
 * Names the workflows of the proxies screens: the refusal of a proxy ([getStateId]), its revoke
 * ([getRevokeId]) and the signing of a new one ([getSignId]).
 */
class StateRouter(
    private val stateId: String,
    private val revokeId: String,
    private val signId: String,
) {
    fun getStateId(): String = stateId

    fun getRevokeId(): String = revokeId

    fun getSignId(): String = signId
}
