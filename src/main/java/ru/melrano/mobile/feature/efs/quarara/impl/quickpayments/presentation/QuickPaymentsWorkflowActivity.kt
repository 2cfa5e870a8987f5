/*
 * Hosts the quick-payments workflow on top of BaseWorkflowActivity. initDependencies fetches
 * QuickPaymentsInnerApi from the feature locator, keeps its launcher and state machine, and hands
 * the machine to initWorkflow. startWorkflow then launches the machine with the intent's
 * documentId. releaseDependencies drops the feature from the locator again.
 */
package ru.melrano.mobile.feature.efs.quarara.impl.quickpayments.presentation

import H90.RichAlertDescriptionFactory
import locator.ServiceLocator
import ru.sber.nova.core.view.alert.DesignRichAlertDialogFragment
import ru.melrano.mobile.feature.efs.quarara.impl.quickpayments.di.inner.QuickPaymentsInnerApi
import statemachine.WorkflowStateMachine
import workflowactivity.BaseWorkflowActivity
import workflowlaunch.WorkflowLauncher

class QuickPaymentsWorkflowActivity : BaseWorkflowActivity() {

    private lateinit var workflowStateMachine: WorkflowStateMachine

    private lateinit var launcher: WorkflowLauncher

    override fun initDependencies() {
        val dependencies = ServiceLocator.featureLocator[QuickPaymentsInnerApi::class.java]

        launcher = dependencies.launcher
        workflowStateMachine = dependencies.workflowStateMachine

        initWorkflow(
            workflowStateMachine = dependencies.workflowStateMachine,
            dependencies = dependencies.dependencies
        )
    }

    override fun startWorkflow() {
        // Any throwable in this block is caught and shown as an alert instead of crashing the
        // screen, including a missing documentId, a failure inside launcher.start, or lateinit
        // fields read before initDependencies has run.
        runCatching {
            val documentId = intent.getStringExtra("documentId")
                ?: throw IllegalArgumentException("documentId must be supplied to start WF process")

            launcher.start(stateMachine = workflowStateMachine, initialDocumentId = documentId)
        }.onFailure {
            val fragmentManager = supportFragmentManager
            val description = RichAlertDescriptionFactory.createAlarmDescription(3, null, false)
            DesignRichAlertDialogFragment.newInstance(description)
                .show(fragmentManager, "AlertDialogFragment")
        }
    }

    override fun releaseDependencies() {
        // Releases the same QuickPaymentsInnerApi key that initDependencies looked up.
        ServiceLocator.releaseFeature(QuickPaymentsInnerApi::class.java)
    }

    companion object {

        const val DEFAULT_STATE = 0
    }
}
