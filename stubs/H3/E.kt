// Stand-in for H3.E, the minified lazy-list state helper of Jetpack Compose Foundation (served only as an
// AAR), as compiled Compose code calls it: a is rememberLazyListState.
package H3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.ComposeHost

object E {
    /** The list state kept by the running content, starting at [index] and [offset]. */
    @JvmStatic
    fun a(index: Int, offset: Int, defaults: Int, composer: Any?): LazyListState {
        val host = ComposeHost.current() ?: return LazyListState(index, offset)
        return host.remember(E, arrayOf()) { LazyListState(index, offset) }
    }
}
