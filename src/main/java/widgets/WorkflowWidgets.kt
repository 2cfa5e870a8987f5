package widgets

/** The workflow widgets a feature's view model shows (given by [workflowwidgets.WidgetsApi.widgets]). */
interface WorkflowWidgets
