package ru.melrano.mobile.feature.efs.digitalcitizenprofile.api.di

import featureapi.ParcelableScope
import widgets.api.ComponentKey

/** The digital citizen profile feature's workflow widgets, as other features wire them in. */
interface DigitalCitizenProfileWidgetsApi : ParcelableScope {
    /** The key the profile widgets are registered under. */
    fun getComponentKey(): ComponentKey

    /** The key of the citizen profile widget. */
    fun profileWidget(): ComponentKey
}
