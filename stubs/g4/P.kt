// Stand-in for g4.P, the minified effects helper of Jetpack Compose's runtime (served only as an AAR): d() is
// LaunchedEffect(key) as compiled Compose code calls it, with the composer handed in.
package g4

import androidx.compose.runtime.ComposeHost
import kotlinx.coroutines.CoroutineScope

object P {
    @JvmStatic
    fun d(composer: Any?, key: Any?, block: Function2<*, *, *>) {
        val host = ComposeHost.current() ?: return
        ComposeHost.runWith(host) {
            @Suppress("UNCHECKED_CAST")
            androidx.compose.runtime.LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit)
        }
    }
}
