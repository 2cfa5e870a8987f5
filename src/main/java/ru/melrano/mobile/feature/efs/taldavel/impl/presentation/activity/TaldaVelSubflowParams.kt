/*
 * Carries a parcelled workflow response and the path to resume it at.
 * TaldaVelBindingsManagementActivity reads it to resume a subflow instead of starting one.
 */
package ru.melrano.mobile.feature.efs.taldavel.impl.presentation.activity

import android.os.Parcel
import android.os.Parcelable
import ru.melrano.mobile.core.workflow2.engine.sbol.api.models.domain.WorkflowResponseParcelable

data class TaldaVelSubflowParams(
    @JvmField val response: WorkflowResponseParcelable,
    @JvmField val workflowStartPath: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The response is written first and then the path, and createFromParcel must read them back in
     * that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(response, flags)
        dest.writeString(workflowStartPath)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<TaldaVelSubflowParams> {

            override fun createFromParcel(parcel: Parcel): TaldaVelSubflowParams {
                // The !! makes unparcelling throw if either value comes back null.
                return TaldaVelSubflowParams(
                    parcel.readParcelable<WorkflowResponseParcelable>(
                        TaldaVelSubflowParams::class.java.classLoader
                    )!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TaldaVelSubflowParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
