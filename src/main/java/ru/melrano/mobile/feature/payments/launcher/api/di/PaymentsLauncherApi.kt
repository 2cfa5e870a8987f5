// Plain stand-in: the payments feature is not in this app (nothing registers this API); only what the shared observers (app/dispatch) call.
package ru.melrano.mobile.feature.payments.launcher.api.di

import android.app.Activity

/** The payments feature's launchers. */
interface PaymentsLauncherApi {
    /** Opens a payment to a phone number. */
    fun interface PhonePaymentsLauncher {
        fun launch(activity: Activity, phone: String)
    }

    fun phonePaymentsLauncher(): PhonePaymentsLauncher
}
