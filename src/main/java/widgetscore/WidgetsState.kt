package widgetscore

/**
 * The state of the workflow widgets core as a feature's component takes it (see
 * [ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi.getWidgetsState]).
 */
interface WidgetsState
