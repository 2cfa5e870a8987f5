package ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow

import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import statemachine.WorkflowStateMachine
import workflowactivity.BaseWorkflowActivity

/**
 * The service packages workflow screen: connects the package (kit) that
 * servicepackages.navigation.ServicePackagesNavigator names in its extras. The kit code, the
 * optional service code and the way the screen was started go to the workflow as its start values.
 */
class ServicePackagesWorkflow2Activity : BaseWorkflowActivity() {

    private val workflowStateMachine = WorkflowStateMachine()

    override fun initWorkflow() {
        bindWorkflow(stateMachine = workflowStateMachine)
    }

    override fun startWorkflow() {
        workflowStateMachine.start(
            FLOW_NAME,
            WorkflowRequestData(
                mapOf(
                    "kitCode" to intent.getStringExtra(EXTRA_KIT_CODE),
                    "code" to intent.getStringExtra(EXTRA_CODE),
                    "startType" to intent.getStringExtra(EXTRA_START_TYPE),
                )
            )
        )
    }

    companion object {
        /** The workflow that connects a service package. */
        const val FLOW_NAME = "servicePackages"

        // The extras that ServicePackagesNavigator puts.
        const val EXTRA_KIT_CODE = "FAVOR_KIT_CODE_EXTRA"
        const val EXTRA_CODE = "FAVOR_CODE_EXTRA"
        const val EXTRA_START_TYPE = "FAVOR_WF_START_TYPE_EXTRA"
    }
}
