/*
 * Public entry point of the pensions feature, a parcelable scope that exposes the view-model
 * factory and the activity-router factory.
 */
package ru.melrano.mobile.feature.efs.insurance.pension.api.di

import featureapi.ParcelableScope
import pensionsfactory.PensionsViewModelFactory
import activityrouter.ActivityRouterFactory

public interface PensionsApi : ParcelableScope {

    public val viewModelFactory: PensionsViewModelFactory

    public val activityRouterFactory: ActivityRouterFactory

}
