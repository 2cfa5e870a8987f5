package securitystate

/** The device's security state, as each request reports it. */
interface SecurityStateProvider {
    fun getSecurityState(): Any?
}
