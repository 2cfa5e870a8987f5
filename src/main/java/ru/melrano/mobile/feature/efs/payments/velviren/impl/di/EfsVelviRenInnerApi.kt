package ru.melrano.mobile.feature.efs.payments.velviren.impl.di

import autopaymentsinner.InnerDependencies

import ru.melrano.mobile.feature.efs.payments.velviren.api.workflow2.di.api.EfsVelviRenApi

/**
 * Module-internal API: the public contract plus inner dependencies.
 */
internal interface EfsVelviRenInnerApi : EfsVelviRenApi {

    val innerDependencies: InnerDependencies
}
