package widgetfactory

import android.view.View
import android.view.ViewGroup
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidget

/**
 * Makes the view of a workflow widget that a workflow screen shows in its own way; null leaves the
 * widget to the screen's default rendering.
 */
fun interface WidgetFactory {
    fun createView(widget: WorkflowWidget, parent: ViewGroup): View?
}
