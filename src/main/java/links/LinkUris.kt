package links

import android.net.Uri
import uri.UriManager

/** The app's own uris of a feature's links. */
object LinkUris {
    /** The uri of the app's scheme with [host] and the single path segment [path]. */
    @JvmStatic
    fun buildUri(uriManager: UriManager, host: String, path: String): Uri =
        uriManager.newBuilder(host).appendPath(path).build()
}
