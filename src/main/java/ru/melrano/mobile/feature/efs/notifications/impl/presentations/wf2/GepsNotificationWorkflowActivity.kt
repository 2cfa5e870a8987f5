/*
 * Opens one notification in a workflow screen. initDependencies resolves the feature API, installs
 * its notifications mapper and stores the state machine it returns. It then hands that state
 * machine, the widget processor and the analytics to the base workflow. handleIncomingIntent reads
 * the document id from the launching intent and launches the view transition with it. Both methods
 * use the lateinit workflowStateMachine, so initDependencies must run before handleIncomingIntent.
 */
package ru.melrano.mobile.feature.efs.notifications.impl.presentations.wf2

import resolver.ResolverFactory
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.feature.efs.notifications.api.di.GovernmentNotificationsApi
import ru.melrano.mobile.feature.efs.notifications.impl.di.inner.InnerGovernmentNotificationsApi
import locator.ServiceLocator
import workflowlaunch.DocumentWorkflowLauncher
import workflowactivity.BaseWorkflowActivity
import statemachine.WorkflowStateMachine

class GepsNotificationWorkflowActivity : BaseWorkflowActivity() {

    private class ArgConsts {
        companion object {
            const val DOCUMENT_ID = "document_id"
        }
    }

    private class Transitions {
        companion object {
            const val GEPS_VIEW_NOTIFICATION = "geps-view-notification"
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned in initDependencies; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var workflowStateMachine: WorkflowStateMachine

    override fun initDependencies() {
        val api = ServiceLocator.resolve(
            GovernmentNotificationsApi::class.java,
            InnerGovernmentNotificationsApi::class.java
        )
        ResolverFactory.install(api.getNotificationsMapper())
        workflowStateMachine = api.getCoroutineFactory()
        val apiProvider = api.getWidgetProcessor()
        initWorkflow(workflowStateMachine, apiProvider, analytics = api.getAnalytics())
    }

    override fun handleIncomingIntent() {
        // getStringExtra returns null when the extra is absent, and that null is passed to the
        // builder unchanged.
        val notificationId = intent.getStringExtra(ArgConsts.DOCUMENT_ID)
        val initData = WorkflowDocumentData.Builder()
            .documentId(notificationId)
            .build()
        // Starts the workflow at the view-notification transition, with the document id as its
        // initial data.
        DocumentWorkflowLauncher.launch(initData, workflowStateMachine, Transitions.GEPS_VIEW_NOTIFICATION)
    }
}
