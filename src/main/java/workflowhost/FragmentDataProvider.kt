package workflowhost

import workflowstep.WidgetLists

/** The host of a workflow fragment: the widgets of the step it shows, once loaded. */
interface FragmentDataProvider {
    val widgetLists: WidgetLists?
}
