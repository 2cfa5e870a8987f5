package deeplinks

import android.net.Uri

/** Rewrites an incoming link before it is dispatched; links it does not handle come back unchanged. */
interface UriInterceptor {
    fun rewriteUri(uri: Uri): Uri
}
