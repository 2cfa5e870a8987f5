package ru.melrano.mobile.feature.efs.governmentregistration.api.di

import featureapi.ParcelableScope
import widgets.api.ComponentKey

/** The government registration feature's workflow widgets, as other features wire them in. */
interface GovernmentRegistrationWidgetsApi : ParcelableScope {
    /** The key of the registration header widget. */
    fun getHeaderKey(): ComponentKey

    /** The key of the registration widget. */
    fun registrationWidget(): ComponentKey

    /** The key of the router the registration widgets are reached through. */
    fun getRegistrationWidgetRouter(): ComponentKey

    /** The registration widgets' component. */
    fun getWidgetsComponent(): registration.widgets.RegistrationWidgetsComponent
}
