/*
 * Widens QuavaDorApi with what QuavaDorActivity needs to set up its workflow, including three
 * state machines, one of which the activity picks by an intent extra.
 */
package ru.melrano.mobile.feature.efs.quavador.impl.di.inner

import apiprovider.ApiProvider
import deeplink.DeeplinkUriNavigator
import receipt.ReceiptStatusApi
import statemachine.WorkflowStateMachine
import workflowcore.WorkflowCoreConfig
import ru.melrano.mobile.feature.efs.quavador.api.di.QuavaDorApi

interface QuavaDorInnerApi : QuavaDorApi {

    fun apiProvider(): ApiProvider

    fun workflowCoreConfig(): WorkflowCoreConfig

    fun receiptStatusApi(): ReceiptStatusApi

    fun deeplinkUriNavigator(): DeeplinkUriNavigator

    fun workflowStateMachine(): WorkflowStateMachine

    fun newServiceWorkflowStateMachine(): WorkflowStateMachine

    fun oldServiceWorkflowStateMachine(): WorkflowStateMachine
}
