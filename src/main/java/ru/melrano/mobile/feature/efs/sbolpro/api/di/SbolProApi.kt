/*
 * Public contract that hands out the SbolPro component and is both a ParcelableScope and a
 * ParcelableModule.
 */
package ru.melrano.mobile.feature.efs.sbolpro.api.di

import featureapi.ParcelableModule
import featureapi.ParcelableScope
import sbolpro.SbolProComponent

public interface SbolProApi : ParcelableScope, ParcelableModule {
    public fun getComponent(): SbolProComponent
}
