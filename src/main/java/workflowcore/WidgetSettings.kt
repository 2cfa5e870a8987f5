package workflowcore

/** The settings a workflow widget's strategy keeps, which value binders read (see its implementations). */
interface WidgetSettings
