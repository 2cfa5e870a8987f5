/*
 * Produces a new HintRenderer each time it is called.
 */
package app.workflow.mappers

import java.util.concurrent.Callable
import ui.hint.HintRenderer

internal class ThirdWidgetCallable : Callable<Any> {
    override fun call(): Any {
        return HintRenderer()
    }
}
