/*
 * Supplies the parameters workflow screen, through feature lookup, with a workflow state machine,
 * deeplink navigator, API provider, workflow starter and SempParameters launch config.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.parameters.di

import apiprovider.ApiProvider
import deeplink.DeeplinkUriNavigator
import app.flow.start.WorkflowStarter
import featureapi.ParcelableScope
import statemachine.WorkflowStateMachine
import config.SempParameters

interface SempParametersInnerApi : ParcelableScope {

    fun getWorkflowStateMachine(): WorkflowStateMachine

    fun getDependencies(): DeeplinkUriNavigator

    fun getParameters(): ApiProvider

    fun getLauncher(): WorkflowStarter

    fun getLaunchConfig(): SempParameters
}
