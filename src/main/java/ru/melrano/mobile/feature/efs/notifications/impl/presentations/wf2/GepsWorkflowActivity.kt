/*
 * Runs the subscription workflow, or resumes one that is already under way. initDependencies
 * resolves the feature API, installs its mapper and stores the state machine. It then wires that
 * state machine, the widget processor, the router and the analytics into the base workflow.
 * handleIncomingIntent reads the response and path extras that createIntent puts in and picks
 * resume or start from them. The lateinit workflowStateMachine is shared by both methods, so
 * initDependencies must run before handleIncomingIntent.
 */
package ru.melrano.mobile.feature.efs.notifications.impl.presentations.wf2

import resolver.ResolverFactory
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.core.workflow2.engine.sbol.api.models.domain.WorkflowResponseParcelable
import ru.melrano.mobile.feature.efs.notifications.api.di.GovernmentNotificationsApi
import ru.melrano.mobile.feature.efs.notifications.impl.di.inner.InnerGovernmentNotificationsApi
import locator.ServiceLocator
import workflowresponse.BoolHasher
import workflowactivity.BaseWorkflowActivity
import statemachine.WorkflowStateMachine

class GepsWorkflowActivity : BaseWorkflowActivity() {

    /**
     * These keys are written by createIntent and read back in handleIncomingIntent, so both sides
     * must use the same constants.
     */
    private class Extras {
        companion object {
            const val RESPONSE         = "RESPONSE_EXTRA"
            const val PATH             = "PATH_EXTRA"
        }
    }

    private class Transitions {
        companion object {
            const val GEPS_SUBSCRIBE = "geps-subscribe"
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** Opens this screen to resume a workflow from [response] at [path] (read by handleIncomingIntent). */
        fun createIntent(context: android.content.Context, response: WorkflowResponseParcelable, path: String): android.content.Intent =
            android.content.Intent(context, GepsWorkflowActivity::class.java)
                .putExtra(Extras.RESPONSE, response)
                .putExtra(Extras.PATH, path)
    }

    /**
     * Assigned in initDependencies; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var workflowStateMachine: WorkflowStateMachine

    override fun initDependencies() {
        val api = ServiceLocator.resolve(
            GovernmentNotificationsApi::class.java,
            InnerGovernmentNotificationsApi::class.java
        )
        ResolverFactory.install(api.getNotificationsMapper())
        workflowStateMachine = api.getCoroutineScope()
        val apiProvider = api.getWidgetProcessor()
        val receiptStatusApi = api.getWorkflowRouter()
        // The router from getWorkflowRouter is passed as a third argument, alongside the widget
        // processor.
        initWorkflow(workflowStateMachine, apiProvider, receiptStatusApi, analytics = api.getAnalytics())
    }

    /**
     * Resumes the workflow from the passed response and path, otherwise starts the subscription workflow.
     */
    override fun handleIncomingIntent() {
        val response = intent.getParcelableExtra<WorkflowResponseParcelable>(Extras.RESPONSE)
        val path = intent.getStringExtra(Extras.PATH)
        // Resuming needs both extras. A screen opened without createIntent, or with only one of
        // the two extras, falls back to a fresh subscription workflow.
        if (response != null && path != null) {
            BoolHasher.launchFromResponse(response, "reverse(...)", workflowStateMachine, path)
        } else {
            // Starts at the subscribe transition with empty request data.
            workflowStateMachine.startWorkflow(Transitions.GEPS_SUBSCRIBE, WorkflowRequestData())
        }
    }
}
