package ru.melrano.mobile.feature.efs.accounts.impl.view.di.inner

/** Stand-in for the account view feature's inner API, a feature the first commit doesn't hold. */
interface EfsViewAccountInnerApi {
    fun workflowDependencies(): Any
}
