package ru.melrano.mobile.feature.notification.settings.api.di

import featureapi.ParcelableScope
import notificationsettings.NotificationPreferenceRouter
import sellerstatus.SellerStatusContract

/** The notification-settings feature, as other features open its screens. */
interface NotificationSettingsApi : ParcelableScope {
    fun notificationPreferenceRouter(): NotificationPreferenceRouter

    fun sellerStatusContract(): SellerStatusContract
}
