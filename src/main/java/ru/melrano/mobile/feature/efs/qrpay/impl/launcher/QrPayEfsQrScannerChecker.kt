/*
 * Decides whether a scanned QR string belongs to QR pay and, if so, wraps it in a handler that
 * launches the feature. The when block compares the text against a fixed list of https and http
 * prefixes, ignoring case. Any match falls through to creating the handler. Otherwise the text
 * must start with the online bank prefix, or a fail handler is returned. The checker is Parcelable
 * with no state of its own, so its parcel form is a single marker int.
 */
package ru.melrano.mobile.feature.efs.qrpay.impl.launcher

import android.os.Parcel
import android.os.Parcelable

import scan.CheckerType as MultiCheckerType

import appconfig.ConfigProvider

import ru.melrano.mobile.feature.qrcodelauncher.api.domain.handler.MultiChecker
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.handler.MultiHandler
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.scanner.MultiScannerOutParams

import locator.ServiceLocator

internal class QrPayEfsQrScannerChecker() : MultiChecker.MultiCheckerQr {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<QrPayEfsQrScannerChecker> = CheckerCreator()

        /**
         * All prefixes below are compared case-insensitively in handleQr, so the letter case in
         * these constants does not affect matching.
         */
        private const val BANK_QR_PREFIX: String = "https://bank.example/qr"

        private const val CODE_PAY_PREFIX: String = "https://codepay.example"

        private const val WALLET_PREFIX: String = "https://wallet.example"

        private const val SCAN_HUB_PREFIX: String = "https://scanhub.example"

        private const val SCAN_HUB_CHECKOUT_PREFIX: String = "https://checkout.scanhub.example"

        private const val CODE_HUB_PREFIX: String = "https://codehub.example"

        private const val HUB_WALLET_PREFIX: String = "https://hubwallet.example"

        private const val BANK_QR_PREFIX_HTTP: String = "http://bank.example/qr"

        private const val CODE_PAY_PREFIX_HTTP: String = "http://codepay.example"

        private const val WALLET_PREFIX_HTTP: String = "http://wallet.example"

        private const val SCAN_HUB_PREFIX_HTTP: String = "http://scanhub.example"

        private const val SCAN_HUB_CHECKOUT_PREFIX_HTTP: String = "http://checkout.scanhub.example"

        private const val CODE_HUB_PREFIX_HTTP: String = "http://codehub.example"

        private const val HUB_WALLET_PREFIX_HTTP: String = "http://hubwallet.example"

        /**
         * Checked only in the else branch of handleQr, and only in its https form.
         */
        private const val ONLINE_BANK_QR_PREFIX: String = "https://online.bank.example/qr"
    }

    override val type: MultiCheckerType
        get() = MultiCheckerType.QR

    /**
     * Each matched branch is empty, so the order of the prefix checks does not change the result.
     * An upper-case scan starting with BANK_QR_PREFIX matches the first branch and gets a handler.
     * Text matching no listed prefix and not ONLINE_BANK_QR_PREFIX returns FailHandler.
     */
    override fun handleQr(data: MultiScannerOutParams.MultiScannerOutParamsQr): MultiHandler {
        val qr = data.text

        when {
            qr.startsWith(BANK_QR_PREFIX, true) -> {}
            qr.startsWith(CODE_PAY_PREFIX, true) -> {}
            qr.startsWith(WALLET_PREFIX, true) -> {}
            qr.startsWith(SCAN_HUB_PREFIX, true) -> {}
            qr.startsWith(SCAN_HUB_CHECKOUT_PREFIX, true) -> {}
            qr.startsWith(CODE_HUB_PREFIX, true) -> {}
            qr.startsWith(HUB_WALLET_PREFIX, true) -> {}

            qr.startsWith(BANK_QR_PREFIX_HTTP, true) -> {}
            qr.startsWith(CODE_PAY_PREFIX_HTTP, true) -> {}
            qr.startsWith(WALLET_PREFIX_HTTP, true) -> {}
            qr.startsWith(SCAN_HUB_PREFIX_HTTP, true) -> {}
            qr.startsWith(SCAN_HUB_CHECKOUT_PREFIX_HTTP, true) -> {}
            qr.startsWith(CODE_HUB_PREFIX_HTTP, true) -> {}
            qr.startsWith(HUB_WALLET_PREFIX_HTTP, true) -> {}

            else -> {
                // The QR config is requested here, its value is not used
                ServiceLocator.getFeatureProvider().get(ConfigProvider::class.java).getQrConfig()
                if (!qr.startsWith(ONLINE_BANK_QR_PREFIX, true)) {
                    return MultiHandler.FailHandler
                }
            }
        }

        // The handler keeps the raw scanned text; parsing happens only when the handler is
        // launched.
        return QrPayEfsQrScannerHandler(qr)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes one int so that createFromParcel has a value to read back; the two must stay paired.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    internal class CheckerCreator : Parcelable.Creator<QrPayEfsQrScannerChecker> {

        override fun createFromParcel(parcel: Parcel): QrPayEfsQrScannerChecker {
            // The int is read and discarded to keep the parcel position in step with
            // writeToParcel.
            parcel.readInt()
            return QrPayEfsQrScannerChecker()
        }

        override fun newArray(size: Int): Array<QrPayEfsQrScannerChecker?> {
            return arrayOfNulls(size)
        }
    }
}
