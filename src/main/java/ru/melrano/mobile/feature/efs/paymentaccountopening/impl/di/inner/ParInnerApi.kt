/*
 * Declares the inner getters and providers of this feature: opening state, the workflow state
 * machine, accounts, resources, a response parser and a flow router. The state machine has both a
 * get and a provide method. getWidgetProcessor and provideEventRouter both return an ApiProvider.
 */
package ru.melrano.mobile.feature.efs.paymentaccountopening.impl.di.inner

import accounts.AccountRepository
import featureapi.ParcelableScope
import openingstate.OpeningStateProvider
import resourceprovider.ResourceProvider
import apiprovider.ApiProvider
import statemachine.WorkflowStateMachine
import app.domain.matching.FlowProvider
import relinkparser.SelectedProduct

interface ParInnerApi : ParcelableScope {
    fun getOpeningStateProvider(): OpeningStateProvider
    fun getWorkflowStateMachine(): WorkflowStateMachine
    fun getAccountRepository(): AccountRepository
    fun getResourceProvider(): ResourceProvider
    fun getWidgetProcessor(): ApiProvider
    fun provideResponseParser(): SelectedProduct
    fun provideWorkflowStateMachine(): WorkflowStateMachine
    fun provideEventRouter(): ApiProvider
    fun provideRouter(): FlowProvider
}
