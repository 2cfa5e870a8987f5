/*
 * Widens PensionStatementApi with the workflow pieces that PensionStatementActivity fetches
 * through ServiceLocator.getInnerApi and passes into its workflow setup.
 */
package ru.melrano.mobile.feature.efs.pensionstatement.impl.di.inner

import apiprovider.ApiProvider
import deeplink.DeeplinkUriNavigator
import receipt.ReceiptStatusApi
import statemachine.WorkflowStateMachine
import workflowcore.WorkflowCoreConfig
import ru.melrano.mobile.feature.efs.pensionstatement.api.di.PensionStatementApi

interface PensionStatementInnerApi : PensionStatementApi {

    fun apiProvider(): ApiProvider

    fun workflowStateMachine(): WorkflowStateMachine

    fun workflowCoreConfig(): WorkflowCoreConfig

    fun receiptStatusApi(): ReceiptStatusApi

    fun deeplinkUriNavigator(): DeeplinkUriNavigator
}
