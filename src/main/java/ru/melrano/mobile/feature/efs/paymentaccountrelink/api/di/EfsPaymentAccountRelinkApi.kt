/*
 * Declares the four dependencies that a payment-account relink scope exposes: a FlowProvider,
 * NavigationActions, RelinkAnalytics and a CardAccountMatcher, all in one ParcelableScope.
 */
package ru.melrano.mobile.feature.efs.paymentaccountrelink.api.di

import app.domain.matching.FlowProvider
import app.domain.matching.CardAccountMatcher
import app.navigation.NavigationActions
import featureapi.ParcelableScope
import relinkanalytics.RelinkAnalytics

interface EfsPaymentAccountRelinkApi : ParcelableScope {

    val relinkRouter: FlowProvider

    val relinkStateMachine: NavigationActions

    val relinkAnalytics: RelinkAnalytics

    val relinkDataProvider: CardAccountMatcher
}
