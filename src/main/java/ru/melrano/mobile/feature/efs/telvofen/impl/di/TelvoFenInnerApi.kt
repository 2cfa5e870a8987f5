/*
 * Extends TelvoFenApi with the storage, state machine, PosLauncherHolder and WorkflowCoreConfig
 * that ChangeTelvoFenWorkflowActivity takes to set up and start its workflow.
 */
package ru.melrano.mobile.feature.efs.telvofen.impl.di

import apiprovider.ApiProvider
import statemachine.WorkflowStateMachine
import workflowcore.WorkflowCoreConfig
import pos.launcher.PosLauncherHolder
import ru.melrano.mobile.feature.efs.telvofen.api.di.TelvoFenApi

/**
 * Внутреннее апи для выбора языка сервиса
 */
interface TelvoFenInnerApi : TelvoFenApi {

    val storage: ApiProvider

    val workflowStateMachine: WorkflowStateMachine

    val workflowConfig: PosLauncherHolder

    val languageRepository: WorkflowCoreConfig
}
