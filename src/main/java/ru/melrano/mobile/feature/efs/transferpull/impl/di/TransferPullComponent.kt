package ru.melrano.mobile.feature.efs.transferpull.impl.di

import apiprovider.ApiProvider
import app.feature.transferpull.TransferPullRouter
import app.navigation5.DialogNavigator
import app.launcher.LauncherHolder
import launcher.LauncherData
import locator.ServiceLocator
import pullrouter.PullRouter
import pullstarter.TransferPullStarter
import ru.melrano.mobile.feature.efs.transferpull.api.di.TransferPullApi
import statemachine.WorkflowStateMachine
import workflowcore.WorkflowCoreConfig

/**
 * The pull transfer component, registered with the service locator by the app's start under its
 * public API: the pull transfer screen takes its engine and the launcher data (which names its
 * flows) from here.
 */
class TransferPullComponent : TransferPullInnerApi {
    private val core = WorkflowCoreConfig()
    private val stateMachine = core.createStateMachine()
    private val launcher = LauncherHolder(LauncherData.DEFAULT)
    private val starter = TransferPullStarter()

    override fun getTransferPullStarter(): TransferPullStarter = starter
    override fun getTransferPullLauncher(): DialogNavigator = TransferPullRouter()
    override fun getEfsLauncher(): LauncherHolder = launcher
    override fun getWorkflowStateMachine(): WorkflowStateMachine = stateMachine
    override fun getPullRouter(): PullRouter = object : PullRouter {}
    override fun getPullComponents(): WorkflowCoreConfig = core
    override fun getScreenConfig(): ApiProvider = ApiProvider.DEFAULT

    companion object {
        fun register() {
            ServiceLocator.registerFactory(TransferPullApi::class.java) { TransferPullComponent() }
        }
    }
}
