// Stand-in for statecollect.StateCollectors, a minified name of Compose's StateFlow.collectAsState (served only as an
// AAR), as compiled Compose code calls it: (flow, context, composer, changed, default flags) gives the flow's value as a state.
package statecollect

import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.MutableState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object StateCollectors {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, context: CoroutineContext?, composer: Any?, changed: Int, defaults: Int): MutableState<T> =
        flow.collectAsState(context ?: EmptyCoroutineContext) as MutableState<T>
}
