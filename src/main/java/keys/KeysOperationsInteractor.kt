package keys

import java.security.PrivateKey

/** The device's key store: the private key that signs the client's operations. */
interface KeysOperationsInteractor {
    fun getPrivateKey(): PrivateKey?
}
