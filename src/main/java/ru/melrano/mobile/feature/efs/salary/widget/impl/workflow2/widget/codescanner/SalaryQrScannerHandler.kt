/*
 * Returns a scanned QR code to the screen that started the scanner, for the salary scan source.
 * returnResult puts the scan's raw value into a result Intent and sets it as the activity's
 * RESULT_OK result, but does not finish the activity. The handler is a singleton with no state, so
 * parceling writes one marker int, and unparceling reads it back and returns the same object.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.workflow2.widget.codescanner

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import scan.ScanType as QrScannerSource
import scan.ScanTypes as QrScannerSources
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.handler.MultiHandler
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.scanner.MultiScannerOutParamsSpecific

data object SalaryQrScannerHandler : MultiHandler.Success.PreLoginHandler.SpecificHandler {

    override fun returnResult(data: MultiScannerOutParamsSpecific, activity: FragmentActivity) {
        val v = Intent().putExtra("OperationPaymentFragment:raw:utf8", data.rawValue)
        activity.setResult(Activity.RESULT_OK, v)
    }

    override fun getSource(): QrScannerSource = QrScannerSources.SALARY

    override fun describeContents(): Int = 0

    /**
     * createFromParcel reads this marker int and discards it, so the two methods must stay paired.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    private object SalaryQrScannerHandlerCreator : Parcelable.Creator<SalaryQrScannerHandler> {
        override fun createFromParcel(parcel: Parcel): SalaryQrScannerHandler {
            parcel.readInt()
            return SalaryQrScannerHandler
        }

        override fun newArray(size: Int): Array<SalaryQrScannerHandler?> = arrayOfNulls(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SalaryQrScannerHandler> = SalaryQrScannerHandlerCreator
}
