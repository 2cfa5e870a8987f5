/*
 * Lists what QuickPaymentsWorkflowActivity takes from the feature locator: the state machine, the
 * launcher that starts it, and the dependencies passed to initWorkflow.
 */
package ru.melrano.mobile.feature.efs.quarara.impl.quickpayments.di.inner

import featureapi.ParcelableModule
import featureapi.ParcelableScope
import statemachine.WorkflowStateMachine
import apiprovider.ApiProvider
import workflowlaunch.WorkflowLauncher

interface QuickPaymentsInnerApi : ParcelableScope, ParcelableModule {

    val workflowStateMachine: WorkflowStateMachine

    val launcher: WorkflowLauncher

    val dependencies: ApiProvider
}
