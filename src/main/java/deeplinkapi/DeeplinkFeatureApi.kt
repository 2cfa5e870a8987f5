package deeplinkapi

import deeplinkfacade.DeeplinkFacade
import urimanager.UriManager

/** The deeplink feature as an action asks for it: the manager that builds the app's links and the handler that opens one. */
interface DeeplinkFeatureApi {
    fun uriManager(): UriManager?

    fun deeplinkHandler(): DeeplinkFacade
}
