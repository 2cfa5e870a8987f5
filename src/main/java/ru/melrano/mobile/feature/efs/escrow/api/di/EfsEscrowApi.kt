package ru.melrano.mobile.feature.efs.escrow.api.di

import android.app.Activity

/** The escrow feature's API in the service locator: the router that opens an escrow deal. */
interface EfsEscrowApi {
    fun getEscrowRouter(): EscrowRouter

    /** Opens the escrow deal [mobileDeal] (the operation's EFS document id) from [activity]. */
    interface EscrowRouter {
        fun open(activity: Activity, mobileDeal: String)
    }
}
