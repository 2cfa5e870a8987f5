// Stand-in for flowstate.collectState, a minified name of Compose's StateFlow.collectAsState (lifecycle-runtime-compose,
// served only as an AAR), as compiled Compose code calls it: the flow's current value as a state.
package flowstate

import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

fun <T> collectState(flow: StateFlow<T>): State<T> = flow.collectAsState()
