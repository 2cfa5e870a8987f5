/*
 * Declares the inner getters and providers of this feature: event navigation, widget processing,
 * opening details, the workflow state machine, accounts and the payment loader view model. The
 * state machine, the deeplink navigator and the ApiProvider are each returned by two methods, one
 * with a get name and one with a provide name.
 */
package ru.melrano.mobile.feature.efs.paymentaccountopening.impl.di.inner

import accountprovider.AccountProvider
import deeplink.DeeplinkUriNavigator
import featureapi.ParcelableScope
import app.payment.loading.PaymentFeatureDependencies
import app.payment.loading.PaymentLoaderViewModel
import apiprovider.ApiProvider
import statemachine.WorkflowStateMachine

interface PaoInnerApi : ParcelableScope {
    fun getEventRouter(): DeeplinkUriNavigator
    fun getWidgetProcessor(): ApiProvider
    fun getOpeningDetailsProvider(): PaymentFeatureDependencies
    fun getWorkflowStateMachine(): WorkflowStateMachine
    fun getAccountProvider(): AccountProvider
    fun providePaymentLoaderViewModel(): PaymentLoaderViewModel
    fun provideWorkflowStateMachine(): WorkflowStateMachine
    fun provideEventRouter(): DeeplinkUriNavigator
    fun provideActionProcessor(): ApiProvider
}
