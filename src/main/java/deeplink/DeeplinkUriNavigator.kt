package deeplink

import host.HostContext

/**
 * Opens a deeplink from a host activity: the screen it names, when this navigator knows the
 * link. Answers whether it opened something.
 */
interface DeeplinkUriNavigator {
    /** False by default: a navigator that overrides [handle] alone knows its links there. */
    suspend fun handleDeepLink(host: HostContext, link: String): Boolean = false

    suspend fun handleDeeplink(host: HostContext, link: String): Boolean = handleDeepLink(host, link)

    suspend fun handleUri(host: HostContext, link: String): Boolean = handleDeepLink(host, link)

    suspend fun handle(host: HostContext, link: String): Boolean = handleDeepLink(host, link)

    /** Opens [link] where both the host and the link are there; false otherwise. */
    suspend fun navigate(host: HostContext?, link: String?): Boolean =
        if (host == null || link.isNullOrEmpty()) false else handleDeepLink(host, link)

    /** [navigate] from an activity; only one that hosts the app's screens can open a link. */
    suspend fun navigate(activity: androidx.appcompat.app.AppCompatActivity?, link: String?): Boolean =
        navigate(activity as? HostContext, link)

    suspend fun openUri(host: HostContext?, link: String?): Boolean = navigate(host, link)

    suspend fun openDeeplink(host: HostContext?, link: String?): Boolean = navigate(host, link)
}
