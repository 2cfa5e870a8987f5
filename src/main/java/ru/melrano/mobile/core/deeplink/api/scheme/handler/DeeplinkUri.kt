package ru.melrano.mobile.core.deeplink.api.scheme.handler

import android.net.Uri
import android.os.Bundle

/**
 * A deep link on its way to a handler: the link as it came ([rawUri]), the same link with its
 * scheme and host in lower case ([uri], what handlers read their query parameters from), the
 * extras that came with it (a push's or an intent's) and whether it was opened from inside the app.
 * A handler that has dealt with the link marks it [isHandled] so that the next ones skip it.
 */
class DeeplinkUri private constructor(
    val rawUri: Uri,
    val extras: Bundle?,
    val isInternal: Boolean,
) {
    val uri: Uri = normalize(rawUri)

    /** The extras that came with the link, under the name some handlers use. */
    val bundle: Bundle?
        get() = extras

    var isHandled: Boolean = false

    val scheme: String?
        get() = uri.scheme

    val host: String?
        get() = uri.host

    /** The host and path without slashes at either end: "mobilebank/activationwf". */
    val route: String
        get() = listOfNotNull(uri.host, uri.path?.trim('/')).filter { it.isNotEmpty() }.joinToString("/")

    fun getQueryParameter(name: String): String? = uri.getQueryParameter(name)

    override fun equals(other: Any?): Boolean =
        other is DeeplinkUri && other.uri == uri && other.isInternal == isInternal

    override fun hashCode(): Int = uri.hashCode() * 31 + isInternal.hashCode()

    override fun toString(): String = rawUri.toString()

    companion object {
        @JvmStatic
        fun fromUri(uri: Uri): DeeplinkUri = DeeplinkUri(uri, null, false)

        @JvmStatic
        fun fromUriWithExtras(uri: Uri, extras: Bundle?): DeeplinkUri = DeeplinkUri(uri, extras, false)

        @JvmStatic
        fun from(uri: Uri): DeeplinkUri = fromUri(uri)

        @JvmStatic
        fun from(link: String): DeeplinkUri = fromUri(Uri.parse(link))

        @JvmStatic
        fun of(uri: Uri): DeeplinkUri = fromUri(uri)

        @JvmStatic
        fun of(link: String): DeeplinkUri = from(link)

        @JvmStatic
        fun parse(link: String): DeeplinkUri = from(link)

        @JvmStatic
        fun create(link: String): DeeplinkUri = from(link)

        @JvmStatic
        fun create(uri: Uri): DeeplinkUri = fromUri(uri)

        /** A link that the app opens for itself (not one from outside). */
        @JvmStatic
        fun createInternalUri(uri: Uri): DeeplinkUri = DeeplinkUri(uri, null, true)

        @JvmStatic
        fun createInternalUri(link: String): DeeplinkUri = createInternalUri(Uri.parse(link))

        private fun normalize(uri: Uri): Uri {
            val scheme = uri.scheme ?: return uri
            if (uri.isOpaque) return uri
            return uri.buildUpon()
                .scheme(scheme.lowercase())
                .encodedAuthority(uri.encodedAuthority?.lowercase())
                .build()
        }
    }
}
