package auth

/** The authentication settings the ESA authenticator reads: the session's xsid and the ESA source. */
interface SelectedProduct {
    fun xsid(): String?

    fun esaSource(): String?
}
