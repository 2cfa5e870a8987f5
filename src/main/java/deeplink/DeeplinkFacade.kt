package deeplink

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri

/** Opens the app's deeplinks. */
interface DeeplinkFacade {
    /** Resolves and opens [uri]; the flow answers whether it was opened. */
    fun resolveDeeplink(uri: DeeplinkUri): Flow<Result<Unit>>

    /** Opens [uri] without waiting for the answer. */
    fun open(uri: DeeplinkUri) {
        kotlinx.coroutines.MainScope().launch { resolveDeeplink(uri).collect {} }
    }

    /** Opens [uri] (the link of a screen, with its extras) without waiting for the answer. */
    fun openDeeplink(uri: DeeplinkUri) = open(uri)

    /** Hands [uri] to the screen that takes it, without waiting for the answer. */
    fun processDeeplink(uri: DeeplinkUri) = open(uri)
}
