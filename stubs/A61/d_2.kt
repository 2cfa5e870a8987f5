// Stand-in for A61.d_2, a minified name of lifecycle-runtime-compose's collectAsStateWithLifecycle (served only as an
// AAR), as the compiled Compose code that names it calls it: d(flow, lifecycle owner, composer, changed, default flags)
// gives the flow's current value, read through a collected state so that a new value runs the content again.
package A61

import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

object d_2 {
    @JvmStatic
    fun d(flow: StateFlow<*>, owner: Any?, composer: Any?, changed: Int, defaults: Int): Any? =
        flow.collectAsStateWithLifecycle().value
}
