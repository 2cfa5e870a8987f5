/*
 * Produces a new SecondWidgetModel on every call, as a task that can be deferred.
 */
package app.widget

import app.secondwidget.SecondWidgetModel
import java.util.concurrent.Callable

internal class WidgetCallable : Callable<SecondWidgetModel> {
    override fun call(): SecondWidgetModel {
        return SecondWidgetModel()
    }
}
