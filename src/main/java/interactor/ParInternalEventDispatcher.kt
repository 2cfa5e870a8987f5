package interactor

import app.domain.matching.FlowProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import relink.RelinkState

/**
 * The relink feature's router: the relink screen emits what the relink workflow ended with into
 * [relinkEvents], and the screens that started it collect them through [events].
 */
class ParInternalEventDispatcher : FlowProvider {

    /** The latest relink state is kept for a collector that subscribes after it was emitted. */
    val relinkEvents = MutableSharedFlow<RelinkState>(replay = 1, extraBufferCapacity = 1)

    override fun events(): Flow<RelinkState> = relinkEvents
}
