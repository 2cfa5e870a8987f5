/*
 * Decides whether a scanned QR text is a cashout link. The scheme must be http or https, the host
 * exactly "bank.example" and the path exactly "/qratm"; a match yields a handler carrying the raw
 * text, anything else yields `FailHandler`. The checker holds no state, so it parcels as a single
 * marker int.
 */
package ru.melrano.mobile.feature.efs.elledex.impl.scanner

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.handler.MultiChecker
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.handler.MultiHandler
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.scanner.MultiScannerOutParams
import scan.CheckerType

class ElleDexQrScannerChecker : MultiChecker.MultiCheckerQr {

    override val type: CheckerType
        get() = CheckerType.QR_CASHOUT

    override fun check(data: MultiScannerOutParams.MultiScannerOutParamsQr): MultiHandler {
        val qrContent = data.text
        return with(Uri.parse(qrContent)) {
            val isPublicHttpQr = listOf("https", "http").contains(scheme)
                    && host == "bank.example" && path == "/qratm"
            if (isPublicHttpQr) ElleDexQrScannerHandler(qrContent) else MultiHandler.FailHandler
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ElleDexQrScannerChecker> {
            override fun createFromParcel(parcel: Parcel): ElleDexQrScannerChecker {
                // Reads back the marker int written by `writeToParcel`, keeping the parcel
                // position consistent.
                parcel.readInt()
                return ElleDexQrScannerChecker()
            }

            override fun newArray(size: Int): Array<ElleDexQrScannerChecker?> {
                return arrayOfNulls(size)
            }
        }
    }
}
