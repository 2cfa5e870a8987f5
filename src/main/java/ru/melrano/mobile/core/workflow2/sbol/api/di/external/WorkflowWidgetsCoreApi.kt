package ru.melrano.mobile.core.workflow2.sbol.api.di.external

/**
 * The workflow widgets core as the service packages' modules require it (next to
 * [WorkflowWidgetsCoreExternalApi], whose widgets it offers); the app registers [DEFAULT].
 */
interface WorkflowWidgetsCoreApi : WorkflowWidgetsCoreExternalApi {

    companion object {
        @JvmField
        val DEFAULT: WorkflowWidgetsCoreApi = object : WorkflowWidgetsCoreApi {}
    }
}
