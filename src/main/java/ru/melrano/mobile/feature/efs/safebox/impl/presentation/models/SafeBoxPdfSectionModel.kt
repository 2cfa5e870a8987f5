/*
 * Parcels a titled section together with a list of nested PDF entries. The section writes its
 * title, then the entry count, then each entry's fields inline through that entry's own
 * writeToParcel. createFromParcel reads the count and calls SafeBoxPdfModel.CREATOR that many
 * times. Each entry stores its optional icon behind a presence flag.
 */
package ru.melrano.mobile.feature.efs.safebox.impl.presentation.models

import android.os.Parcel
import android.os.Parcelable

data class SafeBoxPdfSectionModel(
    val title: String,
    val pdfList: ArrayList<SafeBoxPdfModel>
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(pdfList.size)
        for (pdf in pdfList) {
            // Entries are written with no class name or type tag, so reading must call
            // SafeBoxPdfModel.CREATOR directly rather than use a generic Parcelable read.
            pdf.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SafeBoxPdfSectionModel> {
        override fun createFromParcel(parcel: Parcel): SafeBoxPdfSectionModel {
            val title = parcel.readString()!!
            val count = parcel.readInt()
            // The list is pre-sized to the count, and a count of 0 yields an empty list.
            val pdfList = ArrayList<SafeBoxPdfModel>(count)
            repeat(count) {
                pdfList.add(SafeBoxPdfModel.CREATOR.createFromParcel(parcel))
            }
            return SafeBoxPdfSectionModel(title, pdfList)
        }

        override fun newArray(size: Int): Array<SafeBoxPdfSectionModel?> {
            return arrayOfNulls(size)
        }
    }

    data class SafeBoxPdfModel(
        val title: String,
        val pdfPath: String,
        val icon: Int? = null
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(pdfPath)
            // An int flag marks whether an icon follows. A null icon writes only 0, while an icon
            // of 5 writes 1 and then 5.
            if (icon == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(icon)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SafeBoxPdfModel> {
            override fun createFromParcel(parcel: Parcel): SafeBoxPdfModel {
                return SafeBoxPdfModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SafeBoxPdfModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
