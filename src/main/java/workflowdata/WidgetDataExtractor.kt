package workflowdata

import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/**
 * Reads what a widget resolver keys its presenters by out of the data it resolves: for a workflow
 * widget, its first field (the resolvers then use the field's id, or the data's string form when
 * there is none); any other data is handed back as it is. [name] names the value read.
 */
object WidgetDataExtractor {
    @JvmStatic
    fun extract(source: Any?, name: String): Any? = when (source) {
        is WorkflowWidgetData -> source.fields.firstOrNull()
        else -> source
    }
}
