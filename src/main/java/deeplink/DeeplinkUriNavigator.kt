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
        if (host == null || link.isNullOrEmpty()) false else handle(host, link)

    /** [navigate] from an activity; only one that hosts the app's screens can open a link. */
    suspend fun navigate(activity: androidx.appcompat.app.AppCompatActivity?, link: String?): Boolean =
        navigate(activity as? HostContext, link)

    suspend fun openUri(host: HostContext?, link: String?): Boolean = navigate(host, link)

    suspend fun openDeeplink(host: HostContext?, link: String?): Boolean = navigate(host, link)

    /**
     * Goes back from the screen on top: pops the current activity's top fragment, or closes the
     * activity at its first one.
     */
    fun goBack() {
        val activity = activityprovider.ActivityProvider.DEFAULT.currentActivity() as? androidx.fragment.app.FragmentActivity ?: return
        if (activity.supportFragmentManager.backStackEntryCount > 1) activity.supportFragmentManager.popBackStack() else activity.finish()
    }
}
