package datautils

import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import workflowdata.DataUtils

/** The widget's property [name], or null (see [DataUtils.findProperty]). */
fun findProperty(data: WorkflowWidgetData, name: String): Any? = DataUtils.findProperty(data, name)
