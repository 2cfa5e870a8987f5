package uristorage

import android.net.Uri

/** Keeps the app's own link of each screen path ("mobilebank/activationwf"). */
fun interface UriStorage {
    fun getUri(path: String): Uri
}
