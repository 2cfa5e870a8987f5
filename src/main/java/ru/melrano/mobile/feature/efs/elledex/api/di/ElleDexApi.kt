package ru.melrano.mobile.feature.efs.elledex.api.di

import featureapi.ParcelableModule
import featureapi.ParcelableScope
import android.content.Intent
import elledex.ElleDexDependencies
import entrypoint.QrCashoutEntryPoint
import ru.melrano.mobile.feature.efs.elledex.impl.presentation.activity.ElleDexActivity

/**
 * Public API of the feature: its entry point and what the cash-out is given from outside.
 */
interface ElleDexApi : ParcelableScope, ParcelableModule {

    /** Opens the cash-out screen with the scanned QR code's content. */
    fun getEntryPoint(): QrCashoutEntryPoint = QrCashoutEntryPoint { activity, qrContent ->
        activity.startActivity(
            Intent(activity, ElleDexActivity::class.java).putExtra(ElleDexActivity.QR_CODE_CONTENT_KEY, qrContent)
        )
    }

    /** The launcher the QR scanner's handler opens the cash-out with: the entry point. */
    fun getElleDexLauncher(): QrCashoutEntryPoint = getEntryPoint()

    /** What the cash-out is given from outside (the component of `elledex.api.ElleDexComponentFactory`). */
    fun getCashoutDependencies(): ElleDexDependencies
}
