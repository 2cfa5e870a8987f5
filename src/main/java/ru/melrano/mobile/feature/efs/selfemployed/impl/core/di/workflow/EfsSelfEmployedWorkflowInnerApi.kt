/*
 * Declares, as one module, the providers the self-employed workflow code draws on. These include a
 * WorkflowStateMachine, an ApiProvider, a ReceiptStatusApi router, an offline repository, and
 * three Converters that map CreateReceiptRequestData, CreateMultiReceiptRequestData and
 * CancelReceiptRequestData into WorkflowRequestData.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.core.di.workflow

import apiprovider.ApiProvider
import deeplink.DeeplinkUriNavigator
import statemachine.WorkflowStateMachine
import converter.Converter
import receipt.ReceiptStatusApi
import localdata.LocalDataSource
import app.analytics.plugin.Callback
import app.selfemployed2.SempReceiptView
import offline.OfflineRepository
import featureapi.ParcelableModule
import featureapi.ParcelableScope
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.models.domain.workflow.CancelReceiptRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.models.domain.workflow.CreateMultiReceiptRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.models.domain.workflow.CreateReceiptRequestData

interface EfsSelfEmployedWorkflowInnerApi : ParcelableModule, ParcelableScope {
    fun getPresenter(): LocalDataSource

    fun getWidgetProcessor(): ApiProvider

    fun getWorkflowStateMachine(): WorkflowStateMachine

    fun getErrorHandler(): DeeplinkUriNavigator

    fun getReceiptProvider(): Callback

    /**
     * Each converter takes one of the Parcelable request models from the workflow models package
     * and yields the engine's WorkflowRequestData; the three differ only in input type.
     */
    fun getCreateReceiptProcessor(): Converter<CreateReceiptRequestData, WorkflowRequestData>

    fun getWorkflowRouter(): ReceiptStatusApi

    fun getCreateMultiReceiptProcessor(): Converter<CreateMultiReceiptRequestData, WorkflowRequestData>

    fun getCancelReceiptProcessor(): Converter<CancelReceiptRequestData, WorkflowRequestData>

    fun getReceiptDetailsProvider(): SempReceiptView

    fun getOfflineRepository(): OfflineRepository

    fun getAnalytics(): Any?
}
