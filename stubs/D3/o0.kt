// Stand-in for D3.o0, the minified scroll helpers of Jetpack Compose Foundation (served only as an AAR), as
// compiled Compose code calls them: a is LazyListState.animateScrollBy in its continuation-passing form. The
// stand-in list measures nothing, so it moves at once and the call returns without suspending.
package D3

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation

object o0 {
    @JvmStatic
    fun a(state: LazyListState, value: Float, animationSpec: Any?, continuation: Continuation<*>): Any? = value
}
