package ru.melrano.mobile.feature.efs.paymentaccountopening.impl.di.inner

import accountrepository.AccountRepository
import featureapi.ParcelableScope
import openingstate.OpeningStateProvider
import resourceprovider.ResourceProvider
import apiprovider.ApiProvider
import statemachine.WorkflowStateMachine

/**
 * Inner dependencies covering opening state, workflow state, accounts, resources and widget
 * processing, resolved as a parcelable scope.
 */
interface ParInnerApi : ParcelableScope {
    fun getOpeningStateProvider(): OpeningStateProvider
    fun getWorkflowStateMachine(): WorkflowStateMachine
    fun getAccountRepository(): AccountRepository
    fun getResourceProvider(): ResourceProvider
    fun getWidgetProcessor(): ApiProvider
}
