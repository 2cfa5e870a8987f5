/*
 * Contract the landing workflow activity pulls from ServiceLocator: session store, state machine,
 * deeplink navigator and theme provider feed initWorkflow, and the launcher supplies the flow
 * name.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.landing.di

import featureapi.ParcelableModule
import featureapi.ParcelableScope
import deeplink.DeeplinkUriNavigator
import fnsfeature.FnsFeatureApi
import launcher.Launcher
import session.SessionStore
import statemachine.WorkflowStateMachine
import workflowtheme.WorkflowThemeProvider

interface EfsSempLandingInnerApi : ParcelableScope, ParcelableModule {
    fun getSessionStore(): SessionStore
    fun getWorkflowStateMachine(): WorkflowStateMachine
    fun getNavigator(): DeeplinkUriNavigator
    fun getThemeProvider(): WorkflowThemeProvider
    fun getFnsFeatureApi(): FnsFeatureApi
    fun getLauncher(): Launcher
}
