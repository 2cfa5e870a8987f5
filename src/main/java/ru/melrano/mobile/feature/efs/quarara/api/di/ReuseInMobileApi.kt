/*
 * Declares a parcelable scope whose single member supplies the reuse workflow launcher.
 */
package ru.melrano.mobile.feature.efs.quarara.api.di

import salarylaunchers.ReuseWorkflowLauncherApi

import featureapi.ParcelableScope

public interface ReuseInMobileApi : ParcelableScope {
    public fun getReuseWorkflowLauncher(): ReuseWorkflowLauncherApi
}
