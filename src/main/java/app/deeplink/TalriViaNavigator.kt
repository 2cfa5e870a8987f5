/*
 * Maps a fixed set of app uris to deeplinks and hands them to the wrapped navigator.
 * handleDeepLink follows the same path as navigate. A null or unmapped uri returns false without
 * calling the delegate.
 */
package app.deeplink

import host.HostContext
import deeplink.DeeplinkUriNavigator

class TalriViaNavigator(val defaultDeeplinkUriNavigator: DeeplinkUriNavigator) : DeeplinkUriNavigator {

    override suspend fun handleDeepLink(host: HostContext, link: String): Boolean = navigate(host, link)

    // Unmapped uris are not handled; mapped ones are delegated and always reported as handled.
    override suspend fun navigate(context: HostContext?, uri: String?): Boolean =
        DEEPLINKS[uri].orEmpty()
            .takeIf { it.isNotEmpty() }
            ?.let { defaultDeeplinkUriNavigator.navigate(context, it) }
            .let { it != null }

    companion object {
        /**
         * app:branchmapscreen is forwarded as deeplink:main/map.
         */
        val DEEPLINKS = mapOf(
            "app:branchmapscreen" to "deeplink:main/map",
        )
    }
}
