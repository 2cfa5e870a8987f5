/*
 * Holds one of three argument shapes: a new process started from a source and scenario, a history
 * document opened by id, or a saved workflow response restored with its flow path. Each subclass
 * writes its fields to a Parcel by hand, and its CREATOR reads them back in the same order. Adding
 * or reordering a field means changing writeToParcel and createFromParcel together. The sealed
 * parent lets a receiver branch on the exact case.
 */
package ru.melrano.mobile.feature.efs.paymentaccountopening.impl.presentation.activity

import android.os.Parcel
import android.os.Parcelable
import ru.melrano.mobile.core.workflow2.engine.sbol.api.models.domain.WorkflowResponseParcelable

internal sealed class PaoArgs : Parcelable {

    /**
     * source and scenario are required, while guid, name and icon may be null and come back as
     * null after a round trip.
     */
    data class StartProcess(
        val source: String,
        val scenario: String,
        val guid: String?,
        val name: String?,
        val icon: String?
    ) : PaoArgs(), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes five strings in field order, and createFromParcel must read them back in exactly
         * this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(source)
            parcel.writeString(scenario)
            parcel.writeString(guid)
            parcel.writeString(name)
            parcel.writeString(icon)
        }

        companion object CREATOR : Parcelable.Creator<StartProcess> {
            override fun createFromParcel(parcel: Parcel): StartProcess {
                // The first two reads are asserted non-null, so a parcel whose source or scenario
                // was written as null throws NullPointerException here.
                return StartProcess(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<StartProcess?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class FromHistory(
        val documentId: String
    ) : PaoArgs(), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(documentId)
        }

        companion object CREATOR : Parcelable.Creator<FromHistory> {
            override fun createFromParcel(parcel: Parcel): FromHistory {
                // A null documentId in the parcel throws here through the non-null assertion.
                return FromHistory(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FromHistory?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class RestoreFromResponse(
        val parcelable: WorkflowResponseParcelable,
        val flowPath: String
    ) : PaoArgs(), Parcelable {

        /**
         * Combines the two fields with the usual multiply-by-31 scheme: a flowPath hash of 2 and a
         * parcelable hash of 5 give 2 * 31 + 5 = 67.
         */
        override fun hashCode(): Int {
            return flowPath.hashCode() * 31 + parcelable.hashCode()
        }

        override fun toString(): String {
            return "RestoreFromResponse(flowPath=$flowPath, parcelable=$parcelable)"
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * flowPath is written first and the nested parcelable second, with flags passed through to
         * the nested write, and createFromParcel reads in this same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(flowPath)
            parcel.writeParcelable(parcelable, flags)
        }

        companion object CREATOR : Parcelable.Creator<RestoreFromResponse> {
            override fun createFromParcel(parcel: Parcel): RestoreFromResponse {
                val flowPath: String = parcel.readString()!!
                // This class's class loader is passed so the nested WorkflowResponseParcelable can
                // be resolved while unmarshalling, and a null result throws at the assertion
                // below.
                val parcelable: WorkflowResponseParcelable? = parcel.readParcelable(
                    RestoreFromResponse::class.java.classLoader
                )

                return RestoreFromResponse(
                    parcelable = parcelable!!,
                    flowPath = flowPath
                )
            }

            override fun newArray(size: Int): Array<RestoreFromResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

}
