package ru.melrano.mobile.personaldata.api.di

import featureapi.ParcelableScope
import widgets.api.ComponentKey

/** The personal data feature, as other features reach its workflow widgets. */
interface PersonalDataApi : ParcelableScope {
    /** The key the personal data widgets are registered under. */
    fun getComponentKey(): ComponentKey

    /** The key of the personal data widget. */
    fun personalDataWidget(): ComponentKey
}
