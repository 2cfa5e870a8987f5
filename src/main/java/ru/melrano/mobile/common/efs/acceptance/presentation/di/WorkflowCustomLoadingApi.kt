package ru.melrano.mobile.common.efs.acceptance.presentation.di

import loading.LoadingAnimationRepository

/** Gives the repository of the custom loading animations that the EFS screens show while they load. */
interface WorkflowCustomLoadingApi {
    fun getLoadingAnimationRepository(): LoadingAnimationRepository
}
