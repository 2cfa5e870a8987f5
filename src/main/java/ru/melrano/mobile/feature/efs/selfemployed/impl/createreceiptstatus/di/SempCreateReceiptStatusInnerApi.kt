package ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.di

import apiprovider.ApiProvider
import featureapi.ParcelableModule
import featureapi.ParcelableScope
import data.local.LocalDataSource
import receipt.navigation.ReceiptNavigation
import receipt.deeplink.CreateReceiptWorkflowLauncher
import receipt.deeplink.SendReceiptDeeplinkNavigator
import receipt.status.ReceiptStatusApi
import semp.navigation.SempNavigatorBase
import statemachine.WorkflowStateMachine

/**
 * Dependencies handed to the create-receipt-status component. Each one is identified by its
 * declared type. For example, receiptStorage is a WorkflowStateMachine and paymentsApi is a
 * LocalDataSource.
 */
interface SempCreateReceiptStatusInnerApi : ParcelableScope, ParcelableModule {
    val navigation: ReceiptNavigation
    val paymentsApi: LocalDataSource
    val createReceiptFeature: SempNavigatorBase
    val apiProvider: ApiProvider
    val receiptStorage: WorkflowStateMachine
    val receiptRouter: SendReceiptDeeplinkNavigator
    val receiptStatusApi: ReceiptStatusApi
    val receiptAnalytics: CreateReceiptWorkflowLauncher
}
