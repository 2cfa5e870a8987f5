package signer

import java.security.PrivateKey

/** Signs [data] with [key], in the [mode] the caller names; the signature comes back as text. */
interface SignerWrapper {
    fun sign(key: PrivateKey?, mode: Int, data: ByteArray): String?
}
