package ru.melrano.mobile.feature.efs.payments.velviren.impl.di

import inner.InnerDependencies

import ru.melrano.mobile.feature.efs.payments.velviren.api.workflow2.di.api.EfsVelviRenApi

/**
 * Module-internal API: the public contract plus inner dependencies.
 */
internal interface EfsVelviRenInnerApi : EfsVelviRenApi {

    val innerDependencies: InnerDependencies

    /** The provider the start screen runs its workflow on: the workflow navigator. */
    fun getApiProvider(): apiprovider.ApiProvider = workflowNavigator

    /** What the start screen registers with the resolver factory: the workflow configuration. */
    fun getResolvers(): workflowcore.WorkflowCoreConfig = workflowAnalytics

    /** What the start screen hands its workflow besides the engine: the inner dependencies. */
    fun getWorkflowExtension(): InnerDependencies = innerDependencies
}
