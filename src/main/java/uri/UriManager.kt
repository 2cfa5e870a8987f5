package uri

import android.net.Uri

/** Builds the app's own deep-link uris. */
interface UriManager {
    /** A builder of a uri of the app's scheme whose host is [host]. */
    fun newBuilder(host: String): Uri.Builder
}
