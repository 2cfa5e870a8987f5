package qrfeature

import android.content.Context
import android.content.Intent
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.QrStartParamsSpecific

/** The QR code launcher feature's API: the launcher that opens its scanner. */
interface QrFeatureApi {
    fun launcher(): QrLauncher

    /** Makes the intent that opens the QR scanner with [params]. */
    interface QrLauncher {
        fun createIntent(params: QrStartParamsSpecific, context: Context): Intent
    }

    /** The launcher, under the name the salary scanner asks for it. */
    fun getQrLauncher(): QrLauncher = launcher()
}
