package ru.melrano.mobile.feature.qrcodelauncher.api.domain.handler

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import locator.ServiceLocator
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.scanner.MultiScannerOutParamsSpecific
import scan.ScanType

/** What a checker answers for a scanned code: a handler that acts on it, or [FailHandler]. */
interface MultiHandler : Parcelable {

    /** The code isn't the checker's: nothing is done with it. */
    object FailHandler : MultiHandler {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = Unit

        @JvmField
        val CREATOR = object : Parcelable.Creator<FailHandler> {
            override fun createFromParcel(source: Parcel): FailHandler = FailHandler

            override fun newArray(size: Int): Array<FailHandler?> = arrayOfNulls(size)
        }
    }

    /**
     * The code is the checker's. The features name its kind either way; each handler overrides one
     * and the other leads to it.
     */
    interface Success : MultiHandler {
        val featureType: ScanType get() = scanType()

        fun scanType(): ScanType = featureType

        /** Opens the feature for the code, its APIs taken from [featureProvider]. */
        interface LaunchModuleHandler : Success {
            fun launch(activity: Activity, featureProvider: ServiceLocator.FeatureProvider): Unit =
                launchModule(activity, featureProvider)

            fun launchModule(activity: Activity, featureProvider: ServiceLocator.FeatureProvider): Unit =
                launch(activity, featureProvider)
        }

        /** Acts before the client has logged in. */
        interface PreLoginHandler : Success {

            /**
             * Hands the code back to the screen that opened the scanner for it; the features name
             * the step either way.
             */
            interface SpecificHandler : PreLoginHandler {
                fun handle(data: MultiScannerOutParamsSpecific, activity: FragmentActivity): Unit =
                    returnResult(data, activity)

                fun returnResult(data: MultiScannerOutParamsSpecific, activity: FragmentActivity): Unit =
                    handle(data, activity)

                /** The screen that opened the scanner. */
                fun getSource(): ScanType = scanType()
            }
        }
    }
}
