package dealsnavbarmodel

import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/** Turns a workflow widget's data into the view model its nav bar shows. */
fun interface ViewModelConverter {
    fun convert(data: WorkflowWidgetData): Any?
}
