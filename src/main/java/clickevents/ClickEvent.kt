package clickevents

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A click to handle: runs the click's suspending [handler] with the click's [value] in [scope]. */
class ClickEvent(
    private val scope: CoroutineScope,
    private val handler: Function2<*, *, *>,
    private val value: Any?,
) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke() {
        val block = handler as suspend (Any?) -> Unit
        scope.launch { block(value) }
    }
}
