/*
 * Module interface that supplies one factory for ProgressViewModel, scoped through
 * ParcelableModule and ParcelableScope.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.core.di.workflowprogress

import viewmodel.ViewModelFactory
import progress.ProgressViewModel
import featureapi.ParcelableModule
import featureapi.ParcelableScope

interface SempWorkflowProgressInnerApi : ParcelableModule, ParcelableScope {
    fun getProgressViewModelFactory(): ViewModelFactory<ProgressViewModel>
}
