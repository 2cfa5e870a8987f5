/*
 * Carries a workflow's process name and path through an intent as a Parcelable value. Both strings
 * are written as name, then path, and the creator reads them back in that order. equals, hashCode
 * and toString use both fields, the same way a data class would.
 */
package ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.workflow2

import android.os.Parcel
import android.os.Parcelable

class PensionsSimpleWorkflowActivityParameters : Parcelable {
    val processName: String
    val processPath: String

    override fun describeContents(): Int {
        return 0;
    }

    constructor(processName: String, processPath: String) {
        this.processName = processName
        this.processPath = processPath
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PensionsSimpleWorkflowActivityParameters) return false
        return true && processName == other.processName && processPath == other.processPath
    }

    override fun hashCode(): Int {
        var value = 0
        // Starting from 0 gives 31 × hash(name) + hash(path); for example, hashes 2 and 5 give 67.
        value = 31 * value + processName.hashCode()
        value = 31 * value + processPath.hashCode()
        return value
    }

    override fun toString(): String = "PensionsSimpleWorkflowActivityParameters(processName=$processName, processPath=$processPath)"

    class ParametersCreator : Parcelable.Creator<PensionsSimpleWorkflowActivityParameters> {
        override fun createFromParcel(parcel: Parcel): PensionsSimpleWorkflowActivityParameters {
            // A null string in the parcel throws here; writeToParcel only writes the two non-null
            // fields.
            val processName = parcel.readString()!!
            val processPath = parcel.readString()!!
            return PensionsSimpleWorkflowActivityParameters(processName = processName, processPath = processPath)
        }

        override fun newArray(size: Int): Array<PensionsSimpleWorkflowActivityParameters?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField()
        val CREATOR: Parcelable.Creator<PensionsSimpleWorkflowActivityParameters> = ParametersCreator()
    }

    /**
     * The write order must match the read order in createFromParcel, or the name and the path
     * swap.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit {
        dest.writeString(processName)
        dest.writeString(processPath)
    }
}
