package compositewidgets

import android.view.View
import android.view.ViewGroup
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidget
import widgetfactory.WidgetFactory

/** Asks each factory in turn; the first view made wins. */
class CompositeWidgetFactory(private vararg val factories: WidgetFactory) : WidgetFactory {
    override fun createView(widget: WorkflowWidget, parent: ViewGroup): View? =
        factories.firstNotNullOfOrNull { it.createView(widget, parent) }
}
