/*
 * Produces a new FieldsWidgetBinder each time it is called.
 */
package app.workflow.mappers

import app.workflow.fields.FieldsWidgetBinder
import java.util.concurrent.Callable

internal class FirstWidgetCallable : Callable<Any> {
    override fun call(): Any {
        return FieldsWidgetBinder()
    }
}
