/*
 * Interface with no logic of its own: it declares eight getters, each returning one dependency of
 * the types imported above. It also extends ParcelableScope and ParcelableModule, so an
 * implementation has to meet those contracts as well as supply all eight objects.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.di

import apiprovider.ApiProvider
import featureapi.ParcelableModule
import featureapi.ParcelableScope
import localstorage.LocalDataSource
import analytics.ReceiptNavigation
import receipt.deeplink.CreateReceiptWorkflowLauncher
import receipt.deeplink.SendReceiptDeeplinkNavigator
import receiptstatus.ReceiptStatusApi
import semp.navigation.SempNavigatorBase
import statemachine.WorkflowStateMachine

interface SempCreateReceiptStatusInnerApi : ParcelableScope, ParcelableModule {
    fun getNavigation(): ReceiptNavigation
    fun getPaymentsApi(): LocalDataSource
    fun getCreateReceiptFeature(): SempNavigatorBase
    fun getApiProvider(): ApiProvider
    fun getReceiptStorage(): WorkflowStateMachine
    fun getReceiptRouter(): SendReceiptDeeplinkNavigator
    fun getReceiptStatusApi(): ReceiptStatusApi
    fun getReceiptAnalytics(): CreateReceiptWorkflowLauncher
}
