package ru.melrano.mobile.feature.efs.quarara.impl.quickpayments.di

import apiprovider.ApiProvider
import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.quarara.impl.quickpayments.di.inner.QuickPaymentsInnerApi
import statemachine.WorkflowStateMachine
import workflowcore.WorkflowCoreConfig
import workflowlaunch.WorkflowLauncher

/**
 * The quick payments component, registered with the service locator by the app's start: the quick
 * payments screen takes its engine and the launcher of the quick payment workflow from here.
 */
class QuickPaymentsComponent : QuickPaymentsInnerApi {
    override val workflowStateMachine: WorkflowStateMachine = WorkflowCoreConfig().createStateMachine()
    override val launcher = WorkflowLauncher(QUICK_PAYMENT_FLOW)
    override val dependencies: ApiProvider = ApiProvider.DEFAULT

    companion object {
        const val QUICK_PAYMENT_FLOW = "quickPayment"

        fun register() {
            ServiceLocator.registerFactory(QuickPaymentsInnerApi::class.java) { QuickPaymentsComponent() }
        }
    }
}
