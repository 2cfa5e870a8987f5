package workflowwidgets

import widgets.WorkflowWidgets

/** The workflow widgets' API: gives the widgets a feature shows. */
interface WidgetsApi {
    fun widgets(): WorkflowWidgets
}
