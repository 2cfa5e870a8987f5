// Stand-in for androidx.lifecycle.compose.collectAsStateWithLifecycle (AndroidX Lifecycle Compose, served only
// as an AAR): a state that follows the flow while the content is composed.
package androidx.lifecycle.compose

import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun <T> StateFlow<T>.collectAsStateWithLifecycle(
    lifecycleOwner: androidx.lifecycle.LifecycleOwner? = null,
    minActiveState: androidx.lifecycle.Lifecycle.State = androidx.lifecycle.Lifecycle.State.STARTED,
    context: CoroutineContext = EmptyCoroutineContext,
): State<T> = collectAsState(value, context)

fun <T> Flow<T>.collectAsStateWithLifecycle(
    initialValue: T,
    lifecycleOwner: androidx.lifecycle.LifecycleOwner? = null,
    minActiveState: androidx.lifecycle.Lifecycle.State = androidx.lifecycle.Lifecycle.State.STARTED,
    context: CoroutineContext = EmptyCoroutineContext,
): State<T> = collectAsState(initialValue, context)
