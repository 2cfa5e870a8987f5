/*
 * Creates a WidgetModel from the host's dataSource, read when call runs and not at construction.
 */
package app.widget

import app.mainwidget.WidgetModel
import java.util.concurrent.Callable

internal class WidgetModelCallable(private val owner: WidgetHost) : Callable<WidgetModel> {
    override fun call(): WidgetModel {
        return WidgetModel(owner.dataSource)
    }
}
