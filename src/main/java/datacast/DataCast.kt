package datacast

import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/**
 * Reads a widget presenter's data out of the [WorkflowWidgetData] it is bound with: the widget's
 * first event, its first field, or, typed, the first of those (then the widget and its screen) that
 * is of the type the caller asks for.
 */
object DataCast {

    /** The first of the widget's event, field, widget and screen that is a [T], or null. */
    inline fun <reified T> cast(data: WorkflowWidgetData): T? =
        listOfNotNull(data.firstEvent, data.fields.firstOrNull(), data.widget, data.screen)
            .firstOrNull { it is T } as T?

    /** [cast] under the name some presenters use. */
    inline fun <reified T> extract(data: WorkflowWidgetData): T? = cast<T>(data)

    /** The widget's first event, for the callers that cast the result themselves. */
    fun extract(data: WorkflowWidgetData): ResourceEvent? = data.firstEvent

    fun eventOf(data: WorkflowWidgetData): ResourceEvent? = data.firstEvent

    /** The widget's first field, or null when it has none. */
    fun fieldOf(data: WorkflowWidgetData): WorkflowField? = data.fields.firstOrNull()

    fun getField(data: WorkflowWidgetData): WorkflowField? = fieldOf(data)
}
