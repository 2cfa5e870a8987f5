/*
 * Holds the arguments for an address widget screen and lets them cross Android component
 * boundaries as a Parcelable. writeToParcel and PosQualavelArgumentCreator must handle the eight
 * properties in the same fixed order, because a Parcel is read back in the order it was written.
 * equals, hashCode and toString cover all eight properties, so two arguments with equal contents
 * count as the same value.
 */
package ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.workflow.widget.qualavel.model

import common.HashCombiner

import android.os.Parcel
import android.os.Parcelable

import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField

/**
 * Screen argument for the address widget. It holds two navigation events, a title, four address
 * fields and qualavelHost, and crosses Android components as a Parcelable.
 */
class PosQualavelArgument(
    @JvmField val navigateUpEvent: ResourceEvent,
    @JvmField val navigateNextEvent: ResourceEvent,
    @JvmField val title: String,
    @JvmField val cityField: WorkflowField,
    @JvmField val streetField: WorkflowField,
    @JvmField val houseField: WorkflowField,
    @JvmField val flatField: WorkflowField,
    @JvmField val qualavelHost: String
) : Parcelable {

    /**
     * Returns 0, so this parcel reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Checks identity first, then compares every property with ==, so the result depends on the
     * equals of ResourceEvent and WorkflowField.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PosQualavelArgument) return false

        if (navigateUpEvent != other.navigateUpEvent) return false

        if (navigateNextEvent != other.navigateNextEvent) return false

        if (title != other.title) return false

        if (cityField != other.cityField) return false

        if (streetField != other.streetField) return false

        if (houseField != other.houseField) return false

        if (flatField != other.flatField) return false

        return if (qualavelHost != other.qualavelHost) false else true
    }

    /**
     * Folds the properties in declaration order, multiplying by 31 between steps. qualavelHost is
     * added last without a final multiply.
     */
    override fun hashCode(): Int {
        var result = navigateUpEvent.hashCode() * 31

        // title is folded in through HashCombiner.combine with factor 31, not with the inline
        // add-and-multiply used for the other properties.
        result = HashCombiner.combine((navigateNextEvent.hashCode() + result) * 31, 31, title)
        result = (cityField.hashCode() + result) * 31
        result = (streetField.hashCode() + result) * 31
        result = (houseField.hashCode() + result) * 31
        result = (flatField.hashCode() + result) * 31

        return qualavelHost.hashCode() + result
    }

    override fun toString(): String {
        return "PosQualavelArgument(" +
                "navigateUpEvent=" + navigateUpEvent +
                ", navigateNextEvent=" + navigateNextEvent +
                ", title=" + title +
                ", cityField=" + cityField +
                ", streetField=" + streetField +
                ", houseField=" + houseField +
                ", flatField=" + flatField +
                ", qualavelHost=" + qualavelHost +
                ")"
    }

    /**
     * The write order is the read order for createFromParcel, so reordering or adding a property
     * means changing both methods together; the events and fields are written as Serializable
     * objects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(navigateUpEvent)
        parcel.writeSerializable(navigateNextEvent)
        parcel.writeString(title)
        parcel.writeSerializable(cityField)
        parcel.writeSerializable(streetField)
        parcel.writeSerializable(houseField)
        parcel.writeSerializable(flatField)
        parcel.writeString(qualavelHost)
    }

    class PosQualavelArgumentCreator : Parcelable.Creator<PosQualavelArgument> {
        override fun createFromParcel(parcel: Parcel): PosQualavelArgument {
            // Reads the values in the order writeToParcel wrote them; a mismatched stream fails
            // with ClassCastException on a cast, or with NullPointerException if a string reads
            // back as null.
            return PosQualavelArgument(
                parcel.readSerializable() as ResourceEvent,
                parcel.readSerializable() as ResourceEvent,
                parcel.readString()!!,
                parcel.readSerializable() as WorkflowField,
                parcel.readSerializable() as WorkflowField,
                parcel.readSerializable() as WorkflowField,
                parcel.readSerializable() as WorkflowField,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of i null slots for the Parcelable framework to fill.
         */
        override fun newArray(i: Int): Array<PosQualavelArgument?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PosQualavelArgument> = PosQualavelArgumentCreator()
    }

}
