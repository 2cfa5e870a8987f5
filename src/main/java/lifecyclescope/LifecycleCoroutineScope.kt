package lifecyclescope

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import scopes.LifecycleScopes

/** The coroutine scope of this lifecycle owner: it runs on the main thread and ends when the owner is destroyed. */
fun LifecycleOwner.lifecycleCoroutineScope(): CoroutineScope = LifecycleScopes.scopeOf(this)
