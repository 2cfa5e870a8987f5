/*
 * Supplies the norvizo workflow activity with its document launcher, its workflow engine pieces,
 * and a WorkflowCoreConfig that the activity installs into the resolver factory before
 * initWorkflow.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.norvizo.di

import apiprovider.ApiProvider
import deeplink.DeeplinkUriNavigator
import workflowcore.WorkflowCoreConfig
import statemachine.WorkflowStateMachine
import app.zalrorel.DocumentWorkflowLauncher
import app.text.TextSource
import featureapi.ParcelableModule
import featureapi.ParcelableScope

/**
 * Dependencies the norvizo workflow activity reads from ServiceLocator after
 * injectDependencies has registered this module.
 */
interface EfsSelfEmployedNorvizoInnerApi : ParcelableModule, ParcelableScope {
    fun getPresenter(): DocumentWorkflowLauncher

    fun getWidgetProcessor(): ApiProvider

    /**
     * The activity passes this to Resolver.install before calling initWorkflow.
     */
    fun getSettingsProvider(): WorkflowCoreConfig

    fun getWorkflowStateMachine(): WorkflowStateMachine

    fun getErrorHandler(): DeeplinkUriNavigator

    fun getAnalytics(): TextSource
}
