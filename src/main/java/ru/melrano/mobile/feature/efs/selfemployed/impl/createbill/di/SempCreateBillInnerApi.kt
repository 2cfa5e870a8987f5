/*
 * Declares what the create-bill screens get from the feature service locator: a launcher, a
 * workflow state machine and local storage, plus the router, configProvider and featureConfig
 * objects that the workflow activity hands on to initWorkflow.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.createbill.di

import deeplink.DeeplinkUriNavigator
import localstorage.LocalDataSource
import receiptstatus.ReceiptStatusApi
import featureapi.ParcelableScope
import statemachine.WorkflowStateMachine
import workflowlauncher.Launcher
import apiprovider.ApiProvider

/**
 * Внутренний api для импорта зависимостей в экраны.
 */
interface SempCreateBillInnerApi : ParcelableScope {
    val launcher: Launcher
    val workflowStateMachine: WorkflowStateMachine
    val localDataSource: LocalDataSource
    val router: ApiProvider
    val configProvider: DeeplinkUriNavigator
    val featureConfig: ReceiptStatusApi
}
