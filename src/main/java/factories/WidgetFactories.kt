package factories

/** The workflow widgets' factories, as [ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsFactoriesCompatApi] hands them out; its callers call no member of it. */
interface WidgetFactories
