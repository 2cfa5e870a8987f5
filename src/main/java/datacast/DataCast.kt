package datacast

import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/** Takes the content field and the event of a workflow widget out of its data. */
object DataCast {

    /** The widget's first field (its content), or null. */
    @JvmStatic
    fun fieldOf(data: WorkflowWidgetData): WorkflowField? = data.fields.firstOrNull()

    @JvmStatic
    fun getField(data: WorkflowWidgetData): WorkflowField? = fieldOf(data)

    /** The widget's first event (its action), or null. */
    @JvmStatic
    fun eventOf(data: WorkflowWidgetData): ResourceEvent? = data.firstEvent

    /** The widget's first field or event, whichever is of type [T]. */
    inline fun <reified T> cast(data: WorkflowWidgetData): T? =
        (fieldOf(data) as? T) ?: (eventOf(data) as? T)
}
