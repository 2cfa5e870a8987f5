/*
 * Routes a two-argument callback by kind. Kind 0 forwards drag events to a DragUpdateHandler while
 * a shared flag is set. Any other kind acts only on accepted index events.
 */
package app.pager.animation

import M4.y
import g4.l0
import kotlin.jvm.internal.Ref

/** Adapter forwarding to gesture callback methods. */
class DispatchAdapter(val kind: Int, val primary: Any, val secondary: Any) :
    (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val drag = p1 as y
                if ((primary as Ref.BooleanRef).element) (secondary as DragUpdateHandler).invoke(drag)
            }
            else -> {
                val index = p1 as Int
                val accepted = p2 as Boolean
                // Rejected events are ignored. The secondary object gets the index before the
                // primary function runs.
                if (accepted) {
                    (secondary as l0).z(index)
                    (primary as () -> Unit)()
                }
            }
        }
    }
}
