package deeplinkfacade

import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri

/** Opens the app's deeplinks. */
interface DeeplinkFacade {
    fun open(uri: DeeplinkUri)
}
