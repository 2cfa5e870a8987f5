package handler

import deeplinkresult.DeeplinkResult
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri

/**
 * A deeplink handler that needs no screen: it says which links it takes ([canHandle]) and works a
 * taken link out in [resolveDeeplink].
 */
abstract class DeeplinkHandler {
    open fun canHandle(deeplinkUri: DeeplinkUri): Boolean = true

    abstract suspend fun resolveDeeplink(deeplinkUri: DeeplinkUri): DeeplinkResult
}
