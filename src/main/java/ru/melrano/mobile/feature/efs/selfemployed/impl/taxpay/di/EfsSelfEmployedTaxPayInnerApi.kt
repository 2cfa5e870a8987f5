/*
 * Lists what the tax payment workflow screen pulls from the service locator. It provides a
 * view-model factory, the workflow state machine, an ApiProvider used as the workflow starter, a
 * SempWorkflowRouter used as flow config, a DeeplinkUriNavigator passed as feature dependencies,
 * and a SelectedProduct launcher.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.taxpay.di

import featureapi.ParcelableModule
import featureapi.ParcelableScope
import deeplink.DeeplinkUriNavigator
import apiprovider.ApiProvider
import selfemployed.workflow.SempWorkflowRouter
import taxpaymodel.SelectedProduct
import taxpaymodel.SempTaxPayViewModel
import viewmodel.ViewModelFactory
import statemachine.WorkflowStateMachine

interface EfsSelfEmployedTaxPayInnerApi : ParcelableScope, ParcelableModule {
    fun taxPayViewModelFactory(): ViewModelFactory<SempTaxPayViewModel>
    fun getWorkflowStarter(): ApiProvider
    fun getWorkflowStateMachine(): WorkflowStateMachine
    fun getFlowConfig(): SempWorkflowRouter
    fun getFeatureDependencies(): DeeplinkUriNavigator
    fun getLauncher(): SelectedProduct
}
