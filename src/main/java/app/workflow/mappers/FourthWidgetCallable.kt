/*
 * Produces a new FourthWidgetModel each time it is called.
 */
package app.workflow.mappers

import app.loans.wf2.FourthWidgetModel
import java.util.concurrent.Callable

internal class FourthWidgetCallable : Callable<Any> {
    override fun call(): Any {
        return FourthWidgetModel()
    }
}
