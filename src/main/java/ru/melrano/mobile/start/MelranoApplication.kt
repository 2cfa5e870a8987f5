/*
 * Prepares the process before any screen opens: it publishes itself as the shared instance, runs
 * the core setup, then lets each opener group register its feature components and fill the
 * launcher's shared openers map.
 */
package ru.melrano.mobile.start

import android.app.Application

/**
 * The app's start: sets up the core (service locator, feature components, the back-end stand-in)
 * before any screen opens.
 */
class MelranoApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set before anything below, since the loans group's image manager factory reads it.
        instance = this
        AppStart.setUp(this)
        // Each group writes into the same map keyed by class name, so a later group writing the
        // same key replaces the earlier opener.
        ru.melrano.mobile.start.openers.SelfEmployedOpeners.register()
        ru.melrano.mobile.start.openers.SalaryPosOpeners.register()
        ru.melrano.mobile.start.openers.SafeBoxAndPaymentsOpeners.register()
        ru.melrano.mobile.start.openers.SafeBoxMapAndQrCashOutOpeners.register()
        ru.melrano.mobile.start.openers.InsuranceOpeners.register()
        ru.melrano.mobile.start.openers.LoansOpeners.register()
        ru.melrano.mobile.start.openers.AccountServicesOpeners.register()
        ru.melrano.mobile.start.openers.MobileBankOpeners.register()
        ru.melrano.mobile.start.openers.OtherOpeners.register()
    }

    companion object {
        /**
         * Reading this before onCreate throws, as it is lateinit.
         */
        lateinit var instance: MelranoApplication
            private set
    }
}
