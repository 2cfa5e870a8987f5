package ru.melrano.mobile.personaldata.api.di

import featureapi.ParcelableScope
import personaldata.PersonalDataProvider
import widgets.api.ComponentKey

/** The personal-data feature, as other features read the client's personal data and reach its workflow widgets through it. */
interface PersonalDataApi : ParcelableScope {
    val personalDataProvider: PersonalDataProvider

    /** The key the personal data widgets are registered under. */
    fun getComponentKey(): ComponentKey

    /** The key of the personal data widget. */
    fun personalDataWidget(): ComponentKey

    /** The editor of the client's addresses. */
    fun addressEditorLauncher(): AddressEditorLauncher

    /** The profile and personal data screens. */
    fun profilePersonalDataFeatureLauncher(): ProfilePersonalDataFeatureLauncher
}
