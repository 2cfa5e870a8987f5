/*
 * Internal dependency surface of the QR pay feature, resolved through ServiceLocator by its
 * launcher and activities. The scanner handler takes only the QR parser from it. QrPayActivity
 * reads the workflow config, the main state machine, the tips listener, the lifecycle observer and
 * the screens. QrPayOperationDetailsActivity picks one of the four history-related state machines
 * and passes the details dependency to ResolverFactory. Both activities build their workflow from
 * the flow screen, a fallback or tips screen and the screen params given here.
 */
package ru.melrano.mobile.feature.efs.qrpay.impl.di.inner

import apiprovider.ApiProvider

import featureapi.ParcelableModule
import featureapi.ParcelableScope

import navigation.NavigationScreen

import statemachine.WorkflowStateMachine

import workflowcore.ConfigurationController

import app.qrpay.lifecycle.QrPayLifecycleObserver

import screenparams.ScreenParams

import qrparser.QrParser

import deeplink.DeepLinkRouter

import qrpayconfig.QrPayWorkflowConfig

import ru.melrano.mobile.core.workflow2.engine.api.models.data.TipsShowFrameListener

interface QrPayInnerApi : ParcelableScope, ParcelableModule {

    fun getFlowScreen(): ApiProvider

    /**
     * Main state machine, used by QrPayActivity for both payment and tips flows.
     */
    fun getStateMachine(): WorkflowStateMachine

    /**
     * Four state machines for the operation details screen; QrPayOperationDetailsActivity chooses
     * one from the "form" intent extra.
     */
    fun getDefaultStateMachine(): WorkflowStateMachine
    fun getRefundStateMachine(): WorkflowStateMachine
    fun getHistoryStateMachine(): WorkflowStateMachine
    fun getBindingStateMachine(): WorkflowStateMachine

    fun getFallbackScreen(): NavigationScreen
    fun getTipsScreen(): NavigationScreen

    fun getWfConfig(): QrPayWorkflowConfig
    fun getDetailsDependency(): ConfigurationController

    fun getScreenParams(): ScreenParams

    fun getQrParser(): QrParser
    fun getUpdateObserver(): QrPayLifecycleObserver

    fun getApiMapper(): TipsShowFrameListener

    fun getQrPayRouter(): DeepLinkRouter
}
