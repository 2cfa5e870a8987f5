/*
 * Produces a new SecondWidgetModel each time it is called.
 */
package app.workflow.mappers

import app.secondwidget.SecondWidgetModel
import java.util.concurrent.Callable

internal class SecondWidgetCallable : Callable<Any> {
    override fun call(): Any {
        return SecondWidgetModel()
    }
}
