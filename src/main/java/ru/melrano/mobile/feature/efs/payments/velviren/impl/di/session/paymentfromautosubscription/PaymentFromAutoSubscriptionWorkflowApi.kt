/*
 * Declares what PaymentFromAutoSubscriptionWorkflowActivity takes from the ServiceLocator in
 * initWorkflow: launcher data, the workflow navigator, the state machine, the analytics config and
 * a screen provider.
 */
package ru.melrano.mobile.feature.efs.payments.velviren.impl.di.session.paymentfromautosubscription

import launcher.LauncherData

import apiprovider.ApiProvider

import featureapi.ParcelableModule
import featureapi.ParcelableScope

import receipt.ReceiptStatusApi

import statemachine.WorkflowStateMachine
import workflowcore.WorkflowCoreConfig

internal interface PaymentFromAutoSubscriptionWorkflowApi : ParcelableScope, ParcelableModule {
    val launcherData: LauncherData

    val workflowNavigator: ApiProvider

    val workflowStateMachine: WorkflowStateMachine

    val workflowAnalytics: WorkflowCoreConfig

    /**
     * Handed to bindWorkflow as the screenInfoProvider.
     */
    val screenProvider: ReceiptStatusApi
}
