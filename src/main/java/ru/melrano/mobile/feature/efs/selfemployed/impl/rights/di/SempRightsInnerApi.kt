/*
 * Declares the accessors that ServiceLocator hands to the rights workflow screen: URL
 * configuration, API provider, state machine, deeplink navigator and workflow starter, all in one
 * parcelable scope.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.rights.di

import featureapi.ParcelableScope
import deeplink.DeeplinkUriNavigator
import urlconfig.UrlRepository
import apiprovider.ApiProvider
import statemachine.WorkflowStateMachine
import document.workflow.WorkflowStarter

interface SempRightsInnerApi : ParcelableScope {

    fun getConfig(): UrlRepository

    fun getDependencies(): ApiProvider

    fun getWorkflowStateMachine(): WorkflowStateMachine

    fun getNavigator(): DeeplinkUriNavigator

    fun getLauncher(): WorkflowStarter
}
