/*
 * Supplies the feature's inner code, through getters an implementer fills, with a QR cash-out
 * service (returned by two getters), receipt-status access, an API provider, a workflow state
 * machine and a router.
 */
package ru.melrano.mobile.feature.efs.elledex.impl.di.inner

import featureapi.ParcelableModule
import featureapi.ParcelableScope
import cashout.QrCashoutService
import receipt.ReceiptStatusApi
import statemachine.WorkflowStateMachine
import apiprovider.ApiProvider

interface ElleDexInnerApi : ParcelableScope, ParcelableModule {

    fun getElleDexService(): QrCashoutService

    fun getReceiptStatusApi(): ReceiptStatusApi

    fun getWidgetProcessor(): ApiProvider

    fun getWorkflowStateMachine(): WorkflowStateMachine

    fun getElleDexComponent(): QrCashoutService

    fun getWorkflowNavigator(): navigation.Router
}
