package datacast

import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/**
 * Reads a widget's main value of the type the caller expects: its first event when a
 * [ResourceEvent] is wanted, its first field when a [WorkflowField] is wanted. Null when the widget
 * has none.
 */
object DataCast {

    /** The widget's first event or field that is a [T], or null. */
    inline fun <reified T> cast(data: WorkflowWidgetData): T? =
        (data.events.asSequence() + data.fields.asSequence()).filterIsInstance<T>().firstOrNull()

    inline fun <reified T> extract(data: WorkflowWidgetData): T? = cast<T>(data)

    /** The widget's first event, or null. */
    @JvmStatic
    fun eventOf(data: WorkflowWidgetData): ResourceEvent? = data.firstEvent

    /** The widget's first field, or null. */
    @JvmStatic
    fun fieldOf(data: WorkflowWidgetData): WorkflowField? = data.fields.firstOrNull()

    @JvmStatic
    fun getField(data: WorkflowWidgetData): WorkflowField? = fieldOf(data)
}
