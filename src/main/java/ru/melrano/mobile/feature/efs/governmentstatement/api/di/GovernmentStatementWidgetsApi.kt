package ru.melrano.mobile.feature.efs.governmentstatement.api.di

import featureapi.ParcelableScope
import widgets.api.ComponentKey

/** The government statement feature's workflow widgets, as other features wire them in. */
interface GovernmentStatementWidgetsApi : ParcelableScope {
    /** The key the statement widgets are registered under. */
    fun getComponentKey(): ComponentKey

    /** The key of the statement widget. */
    fun statementWidget(): ComponentKey

    /** The key of the router the statement widgets are reached through. */
    fun getStatementWidgetRouter(): ComponentKey
}
