package uris

import android.net.Uri

/** Compares links by their parts. */
object UriComparator {
    /**
     * Whether [uri] is the link [expected]: the same scheme and host (in any case) and the same
     * path (a trailing slash aside); with [compareQuery], the same query too.
     */
    @JvmStatic
    fun matches(expected: Uri, uri: Uri, compareQuery: Boolean): Boolean =
        expected.scheme.equals(uri.scheme, ignoreCase = true) &&
            expected.host.equals(uri.host, ignoreCase = true) &&
            expected.path.orEmpty().trimEnd('/') == uri.path.orEmpty().trimEnd('/') &&
            (!compareQuery || expected.query == uri.query)
}
