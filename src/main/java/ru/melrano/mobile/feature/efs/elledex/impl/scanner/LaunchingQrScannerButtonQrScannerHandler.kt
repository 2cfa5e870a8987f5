/*
 * Singleton pre-login handler for the scanner-button scan type. It puts the scanned content into
 * the activity's result. Because it is a data object, it carries no state: it parcels as one
 * marker int, and `CREATOR` always returns the same object instance.
 */
package ru.melrano.mobile.feature.efs.elledex.impl.scanner

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.handler.MultiHandler
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.scanner.MultiScannerOutParamsSpecific
import scan.ScanType
import scan.ScanTypes

data object LaunchingQrScannerButtonQrScannerHandler : MultiHandler.Success.PreLoginHandler.SpecificHandler {

    override fun scanType(): ScanType = ScanTypes.LAUNCHING_QR_SCANNER_BUTTON

    override fun handle(data: MultiScannerOutParamsSpecific, activity: FragmentActivity) {
        // Returns the scanned content to the caller as the extra "ElleDexScanResultKey" with
        // RESULT_OK. The activity is not finished here.
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("ElleDexScanResultKey", data.content))
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LaunchingQrScannerButtonQrScannerHandler> = object : Parcelable.Creator<LaunchingQrScannerButtonQrScannerHandler> {
        override fun createFromParcel(parcel: Parcel): LaunchingQrScannerButtonQrScannerHandler {
            // Consumes the marker int from `writeToParcel`, then returns the singleton instead of
            // creating a new instance.
            parcel.readInt()
            return LaunchingQrScannerButtonQrScannerHandler
        }

        override fun newArray(size: Int): Array<LaunchingQrScannerButtonQrScannerHandler?> = arrayOfNulls(size)
    }
}
