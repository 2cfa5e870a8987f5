package ru.melrano.mobile.feature.efs.telvofen.impl.di

import activity.callback.ServiceLanguageSettingsStore
import apiprovider.ApiProvider
import launcher.LauncherData
import locator.ServiceLocator
import pos.launcher.PosLauncherHolder
import statemachine.WorkflowStateMachine
import workflowcore.WorkflowCoreConfig

/**
 * The service language feature's component, registered with the service locator by the app's
 * start: the language screen takes its inner API from there, with a fresh engine each time.
 */
object TelvoFenComponents {

    fun register() {
        ServiceLocator.registerFactory(TelvoFenInnerApi::class.java) { TelvoFenComponent() }
    }

    class TelvoFenComponent : TelvoFenInnerApi {
        private val settingsStore = ServiceLanguageSettingsStore()
        override val languageRepository = WorkflowCoreConfig()
        override val storage: ApiProvider = ApiProvider.DEFAULT
        override val workflowStateMachine: WorkflowStateMachine = languageRepository.createStateMachine()
        override val workflowConfig = PosLauncherHolder(LauncherData.DEFAULT)
        override fun getSettingsStore(): ServiceLanguageSettingsStore = settingsStore
    }
}
