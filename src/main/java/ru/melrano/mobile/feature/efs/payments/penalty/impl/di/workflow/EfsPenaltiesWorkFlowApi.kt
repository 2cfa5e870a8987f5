/*
 * Declares a parcelable scope and module for the penalties workflow: it exposes a
 * FinesUrlProvider, an ApiProvider and five WorkflowStateMachine instances.
 */
package ru.melrano.mobile.feature.efs.payments.penalty.impl.di.workflow

import apiprovider.ApiProvider
import featureapi.ParcelableModule
import featureapi.ParcelableScope
import app.payments.fines.FinesUrlProvider
import statemachine.WorkflowStateMachine

interface EfsPenaltiesWorkFlowApi : ParcelableScope, ParcelableModule {

    val gateway: FinesUrlProvider
    /**
     * All five state machines share one type, so they are told apart only by the property that
     * holds them.
     */
    val paymentsModel: WorkflowStateMachine
    val billsModel: WorkflowStateMachine
    val documentsModel: WorkflowStateMachine
    val navigator: ApiProvider
    val resultModel: WorkflowStateMachine
    val errorModel: WorkflowStateMachine
}
