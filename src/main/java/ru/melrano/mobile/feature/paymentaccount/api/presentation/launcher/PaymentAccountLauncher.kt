package ru.melrano.mobile.feature.paymentaccount.api.presentation.launcher

import android.content.Context

/** Opens the payment account feature's screens. */
interface PaymentAccountLauncher {
    /** Opens the details of the account [args] names. */
    fun openDetails(context: Context, args: PaymentAccountLauncherArgs)
}
