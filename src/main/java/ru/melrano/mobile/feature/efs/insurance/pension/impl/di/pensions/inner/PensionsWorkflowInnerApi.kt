/*
 * Parcelable scope and module whose four getters give the pension workflow's state and screens, an
 * ApiProvider and a DeepLinkHandler.
 */
package ru.melrano.mobile.feature.efs.insurance.pension.impl.di.pensions.inner

import apiprovider.ApiProvider
import affirmation.launcher.DeepLinkHandler
import workflowscreens.WorkflowScreens
import workflowstate.WorkflowState
import featureapi.ParcelableModule
import featureapi.ParcelableScope

public interface PensionsWorkflowInnerApi : ParcelableScope, ParcelableModule {

    public fun getWorkflowState(): WorkflowState

    public fun getWorkflowScreens(): WorkflowScreens

    public fun getWorkflowRouter(): ApiProvider

    public fun getWorkflowFactory(): DeepLinkHandler
}
