package widgetdata

import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/** Reads the field that a single-field workflow widget carries. */
object WidgetFieldExtractor {
    /** The widget's first field, where it is a [T]; null where the widget has none. */
    inline fun <reified T> extract(data: WorkflowWidgetData): T? = data.fields.firstOrNull() as? T
}
