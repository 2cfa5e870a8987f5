package ru.melrano.mobile.feature.efs.payments.velviren.api.workflow2.di.api

import documents.DocumentsRepository
import apiprovider.ApiProvider

import featureapi.ParcelableModule
import featureapi.ParcelableScope

import statemachine.WorkflowStateMachine
import workflowcore.WorkflowCoreConfig

/**
 * Public contract of the velviren feature: workflow navigation, state machine,
 * workflowAnalytics config and documents repository.
 */
interface EfsVelviRenApi : ParcelableScope, ParcelableModule {

    val workflowNavigator: ApiProvider

    val workflowStateMachine: WorkflowStateMachine

    val workflowAnalytics: WorkflowCoreConfig

    val documentsRepository: DocumentsRepository
}
