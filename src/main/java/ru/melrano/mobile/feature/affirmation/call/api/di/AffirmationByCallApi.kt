package ru.melrano.mobile.feature.affirmation.call.api.di

import host.HostContext

/** The call-to-bank feature: starts a call from the host screen. */
interface AffirmationByCallApi {
    fun callLauncher(): CallLauncher

    fun interface CallLauncher {
        fun start(hostContext: HostContext, parameters: Any?)
    }
}
