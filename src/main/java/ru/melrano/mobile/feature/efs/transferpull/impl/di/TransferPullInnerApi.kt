/*
 * Inner extension of TransferPullApi that TransferPullActivity fetches through
 * ServiceLocator.getInnerApi. It supplies the launcher holder, state machine, router, workflow
 * config and screen config that run the flow.
 */
package ru.melrano.mobile.feature.efs.transferpull.impl.di

import apiprovider.ApiProvider
import app.launcher.LauncherHolder
import pullrouter.PullRouter
import ru.melrano.mobile.feature.efs.transferpull.api.di.TransferPullApi
import workflowcore.WorkflowCoreConfig
import statemachine.WorkflowStateMachine

interface TransferPullInnerApi : TransferPullApi {

    fun getEfsLauncher(): LauncherHolder

    fun getWorkflowStateMachine(): WorkflowStateMachine

    fun getPullRouter(): PullRouter

    fun getPullComponents(): WorkflowCoreConfig

    fun getScreenConfig(): ApiProvider
}
