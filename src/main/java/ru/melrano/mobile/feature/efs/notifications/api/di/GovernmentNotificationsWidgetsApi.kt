/*
 * Exposes, as a parcelable scope, the widget router and the widgets component that callers obtain
 * from this feature.
 */
package ru.melrano.mobile.feature.efs.notifications.api.di

import featureapi.ParcelableScope
import notificationwidgets.WidgetsComponent
import widgetprocessing.WidgetRouter

interface GovernmentNotificationsWidgetsApi : ParcelableScope {
    fun getWidgetRouter(): WidgetRouter
    fun getWidgetsComponent(): WidgetsComponent
}
