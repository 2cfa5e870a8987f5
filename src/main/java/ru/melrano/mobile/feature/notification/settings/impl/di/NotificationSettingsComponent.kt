// Stand-in for the notification-settings feature, which the first commit doesn't hold (named in README).
package ru.melrano.mobile.feature.notification.settings.impl.di

import android.content.Context
import android.content.Intent
import android.provider.Settings
import locator.ServiceLocator
import notificationentry.NotificationSettingsSource
import notificationsettings.NotificationPreferenceRouter
import ru.melrano.mobile.feature.notification.settings.api.di.NotificationSettingsApi
import sellerstatus.SellerStatusContract

/**
 * The notification-settings feature as the mobile-bank onboarding uses it. The build has none of the
 * feature's own screens, so its router opens the system's notification settings of the app, with the
 * source that opened them as an extra. No screen of the build shows how a tariff change ended, so
 * [sellerStatusContract]'s intent names that it is not set up.
 */
class NotificationSettingsComponent : NotificationSettingsApi {

    private val router = object : NotificationPreferenceRouter {
        override fun openNotificationSettings(context: Context, source: NotificationSettingsSource) =
            context.startActivity(settingsIntent(context, source))

        override fun openPushSettings(context: Context, source: NotificationSettingsSource) =
            context.startActivity(settingsIntent(context, source))

        /** The system's settings have no pause of pushes: they open as they are, the hours put as an extra. */
        override fun openPushSettingsFor(context: Context, hours: Long, source: NotificationSettingsSource) =
            context.startActivity(settingsIntent(context, source).putExtra(EXTRA_HOURS, hours))
    }

    override fun notificationPreferenceRouter(): NotificationPreferenceRouter = router

    override fun sellerStatusContract(): SellerStatusContract = SellerStatusContract { _, _ ->
        throw UnsupportedOperationException("NotificationSettingsApi.sellerStatusContract: no screen of the build shows a tariff change's end")
    }

    private fun settingsIntent(context: Context, source: NotificationSettingsSource): Intent =
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .putExtra(EXTRA_SOURCE, source.analyticsName)

    companion object {
        const val EXTRA_SOURCE = "source"
        const val EXTRA_HOURS = "hours"

        fun register() {
            val component by lazy { NotificationSettingsComponent() }
            ServiceLocator.registerFactory(NotificationSettingsApi::class.java) { component }
        }
    }
}
