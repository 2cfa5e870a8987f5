package workflowdata

import datacast.DataCast
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/** The widget's first event, field, widget or screen that is a [T] (its field, for a [T] of WorkflowField), or null. */
inline fun <reified T> WorkflowWidgetData.toDataClass(): T? = DataCast.cast<T>(this)
