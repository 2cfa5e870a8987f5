package urimanager

import android.net.Uri

/** Opens external links of a screen. */
interface UriManager {
    /** The link as a uri, or null when it is no link (no scheme). */
    fun parse(link: String): Uri? = Uri.parse(link).takeIf { !it.scheme.isNullOrEmpty() }

    /** A builder of the app's own deeplink to [path] (melrano://[path]), to which a caller adds query parameters. */
    fun createUriBuilder(path: String): Uri.Builder = Uri.Builder().scheme("melrano").authority(path)

    /** The same builder under the name the loan actions call it by. */
    fun createBuilder(path: String): Uri.Builder = createUriBuilder(path)
}
