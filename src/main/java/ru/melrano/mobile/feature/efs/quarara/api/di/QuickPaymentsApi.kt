/*
 * Declares a parcelable scope whose only member hands out the quick payments launcher.
 */
package ru.melrano.mobile.feature.efs.quarara.api.di

import salarylaunchers.QuickPaymentsLauncherApi

import featureapi.ParcelableScope

public interface QuickPaymentsApi : ParcelableScope {
    public fun getQuickPaymentsLauncher(): QuickPaymentsLauncherApi
}
