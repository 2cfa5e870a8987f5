package coremodel

/**
 * The workflow core's model as a feature's component takes it (see
 * [ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi.getCoreModel]).
 */
interface CoreModel
