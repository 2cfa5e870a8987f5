/*
 * This pointer-input block lets a single finger drive a gesture. It keeps one active pointer id
 * across events, and changes from any other pointer are consumed before child handlers act on
 * them.
 */
package app.pager.animation

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

// Tracks the first pressed pointer and consumes the changes of every other pointer until it is released
val singlePointerInput: suspend PointerInputScope.() -> Unit = {
    coroutineScope {
        // -1L marks that no pointer is currently active.
        var activePointerId = -1L
        awaitPointerEventScope {
            while (true) {
                // The Initial pass delivers events here before descendants' Main-pass handlers, so
                // those handlers already see the extra pointers as consumed.
                val event = awaitPointerEvent(PointerEventPass.Initial)
                for (change in event.changes) {
                    val pressed = change.pressed
                    val id = change.id.value
                    if (pressed && activePointerId == -1L) {
                        activePointerId = id
                        continue
                    }
                    if (!pressed && activePointerId == id) {
                        activePointerId = -1L
                        continue
                    }
                    // Suppose finger 5 goes down, then finger 6: changes from 6 are consumed. Once
                    // 5 lifts, the id resets, and 6's next pressed change makes 6 the active
                    // pointer.
                    if (id != activePointerId && activePointerId != -1L) {
                        change.consume()
                    }
                }
            }
        }
    }
}
