package routes

import android.net.Uri
import uri.UriManager

/** The app's own uris of a feature's routes. */
object RouteUris {
    /**
     * The uri of the app's scheme with [host]; [managerName] and [buildName] name the manager and
     * the build step, as the providers pass them.
     */
    @JvmStatic
    fun buildUri(uriManager: UriManager, managerName: String, host: String, buildName: String): Uri =
        uriManager.newBuilder(host).build()
}
