// Stand-in for flows.collectAsValue, a helper over Compose's StateFlow.collectAsState (served only as an AAR), as the
// Compose code calls it: the flow's current value, read as a state so that the content runs again when it changes.
package flows

import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

fun <T> StateFlow<T>.collectAsValue(): T = collectAsState().value
