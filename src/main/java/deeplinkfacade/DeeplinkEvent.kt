package deeplinkfacade

import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri

/** A link handed to [DeeplinkFacade.handle] and whether a screen of the app took it. */
data class DeeplinkEvent(val uri: DeeplinkUri, val isCompleted: Boolean)
