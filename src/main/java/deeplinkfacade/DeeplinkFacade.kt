package deeplinkfacade

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri

/** Opens the app's deeplinks. */
interface DeeplinkFacade {
    fun open(uri: DeeplinkUri)

    /** Opens [uri] as [open] does; what became of it is told by [events]. */
    fun handle(uri: DeeplinkUri) = open(uri)

    /** What became of each link handed to [handle], the latest one first for a new collector. */
    fun events(): Flow<DeeplinkEvent> = emptyFlow()
}
