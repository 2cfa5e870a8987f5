package ru.melrano.mobile.feature.paymentaccount.api.presentation.launcher

import launcher.LaunchSource

/** Which account's screen to open, where from, and how to navigate back from it. */
data class PaymentAccountLauncherArgs(
    val accountId: Long,
    val source: LaunchSource,
    val navigation: Navigation,
) {
    enum class Navigation {
        DEFAULT,
    }
}
