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
}
