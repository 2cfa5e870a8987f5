package hash

import java.security.MessageDigest

/** Hashes of text. */
object HashUtils {
    /** The SHA-256 hash of [text]'s UTF-8 bytes, as upper-case hex. */
    @JvmStatic
    fun getSHA256Hash(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02X".format(it) }
}
