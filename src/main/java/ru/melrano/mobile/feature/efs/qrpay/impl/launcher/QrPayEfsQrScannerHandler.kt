/*
 * Carries the scanned QR text from the checker to the moment the feature is launched. On launch,
 * the text is parsed with the QrPayInnerApi parser and the result is passed to the QrPayApi
 * launcher together with the activity. Being a Parcelable data class, it survives process or
 * activity boundaries as just its text string.
 */
package ru.melrano.mobile.feature.efs.qrpay.impl.launcher

import locator.ServiceLocator

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable

import scan.ScanType as FeatureType
import scan.ScanTypes as FeatureTypes

import ru.melrano.mobile.feature.efs.qrpay.api.di.QrPayApi
import ru.melrano.mobile.feature.efs.qrpay.impl.di.inner.QrPayInnerApi
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.handler.MultiHandler

internal data class QrPayEfsQrScannerHandler(
    val text: String,
) : MultiHandler.Success.LaunchModuleHandler {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<QrPayEfsQrScannerHandler> = HandlerCreator()
    }

    override val featureType: FeatureType
        get() = FeatureTypes.QR_PAY

    /**
     * Both APIs are looked up through the passed featureProvider at launch time. Parsing therefore
     * runs only when launch is called.
     */
    override fun launch(activity: Activity, featureProvider: ServiceLocator.FeatureProvider) {
        featureProvider.get(QrPayApi::class.java)
            .getLauncher()
            .launch(
                activity,
                featureProvider.get(QrPayInnerApi::class.java)
                    .getQrParser()
                    .parse(text)
            )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }

    internal class HandlerCreator : Parcelable.Creator<QrPayEfsQrScannerHandler> {

        override fun createFromParcel(parcel: Parcel): QrPayEfsQrScannerHandler {
            // The !! throws if the parcel holds a null string. writeToParcel always writes the
            // non-null text, so this holds only for parcels it produced.
            return QrPayEfsQrScannerHandler(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<QrPayEfsQrScannerHandler?> {
            return arrayOfNulls(size)
        }
    }
}
