/*
 * Carries the safe box filters screen's content, and its nested size and details-sheet models,
 * across a Parcel. Each type writes its fields in a fixed order in writeToParcel, and its CREATOR
 * reads them back in exactly that order, so the two must always change together. A list of nested
 * items goes out as a count followed by each item's own fields, with no type marker. The reader
 * rebuilds such a list by calling the nested creator that many times. The details sheet is read
 * back through SafeBoxFiltersDetailsScreenCreator, not through an inline creator.
 */
package ru.melrano.mobile.feature.efs.safebox.impl.models.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * Content of the safe box filters screen (sizes, term range and hints), passed to the screen as
 * the "screen_content" extra and returned by the repository.
 */
data class SafeBoxFilters(
    val title: String,
    val sizesText: String,
    val sizesHeader: String,
    val sizes: List<SafeBoxSizeItem>,
    val allSizesSelected: Boolean,
    val selectedPosition: Int,
    val terms: List<String>,
    val termTitle: String,
    val termHint: String,
    val minTerm: Int,
    val maxTerm: Int,
    val minTermLabel: String,
    val maxTermLabel: String,
    val hintTitle: String,
    val hintText: String,
    val hintIcon: String,
    val hintDescription: String,
    val mapHint: String,
    val mapHintIcon: String,
    val detailsScreen: DetailsScreen
) : Parcelable {

    /**
     * This order is the wire format that CREATOR.createFromParcel reads. Strings written in a
     * group through writeString keep their listed order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(title, sizesText, sizesHeader).forEach(parcel::writeString)
        // Sizes go out as a count, then each item's three strings inline. The reader builds a list
        // of exactly that count from the strings that follow.
        parcel.writeInt(sizes.size)
        sizes.forEach { it.writeToParcel(parcel, flags) }
        // The boolean is stored as an int: 1 for true, 0 for false. The reader treats any non-zero
        // value as true.
        parcel.writeInt(if (allSizesSelected) 1 else 0)
        parcel.writeInt(selectedPosition)
        // Read back with readStringList into a fresh ArrayList. A null list here cannot round-trip
        // as non-null terms.
        parcel.writeStringList(terms)
        listOf(termTitle, termHint).forEach(parcel::writeString)
        parcel.writeInt(minTerm)
        parcel.writeInt(maxTerm)
        // These eight strings arrive in the reader as rest[0] to rest[7]. For example,
        // minTermLabel is rest[0] and mapHintIcon is rest[7]. None of them may be null on the way
        // back.
        listOf(minTermLabel, maxTermLabel, hintTitle, hintText, hintIcon, hintDescription, mapHint, mapHintIcon)
            .forEach(parcel::writeString)
        // The details sheet is written last, so its fields form the tail of the parcel and are
        // read after everything above.
        detailsScreen.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    /** One safe box size the user can pick; [id] is what the selection keeps. */
    data class SafeBoxSizeItem(
        val id: String,
        val title: String,
        val description: String?
    ) : Parcelable {
        /**
         * The order is id, title, description. Only description may be null: the creator applies
         * !! to the first two.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(title)
            parcel.writeString(description)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SafeBoxSizeItem> {
                override fun createFromParcel(parcel: Parcel) =
                    SafeBoxSizeItem(parcel.readString()!!, parcel.readString()!!, parcel.readString())

                override fun newArray(size: Int): Array<SafeBoxSizeItem?> = arrayOfNulls(size)
            }
        }
    }

    /** Bottom sheet describing the sizes in detail; read back by [SafeBoxFiltersDetailsScreenCreator]. */
    data class DetailsScreen(
        val title: String?,
        val text: String?,
        val sizes: List<DetailsScreenSizeItem>
    ) : Parcelable {
        /**
         * Title and text may be null. The rows follow as a count and then each row's own five
         * strings.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(text)
            parcel.writeInt(sizes.size)
            sizes.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DetailsScreen> = SafeBoxFiltersDetailsScreenCreator()
        }
    }

    /** One row of the details sheet. */
    data class DetailsScreenSizeItem(
        val title: String,
        val itemSize: String,
        val description: String?,
        val isChosenText: String,
        val isChosenHint: String?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Five strings in a fixed order. description and isChosenHint may be null; the other
            // three must not be, because the reader applies !! to them.
            listOf(title, itemSize, description, isChosenText, isChosenHint).forEach(parcel::writeString)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DetailsScreenSizeItem> {
                // Reads the five strings in writeToParcel's order. Positions 1, 2 and 4 use !!, so
                // a null there throws.
                override fun createFromParcel(parcel: Parcel) = DetailsScreenSizeItem(
                    parcel.readString()!!, parcel.readString()!!, parcel.readString(),
                    parcel.readString()!!, parcel.readString()
                )

                override fun newArray(size: Int): Array<DetailsScreenSizeItem?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SafeBoxFilters> {
            override fun createFromParcel(parcel: Parcel): SafeBoxFilters {
                val title = parcel.readString()!!
                val sizesText = parcel.readString()!!
                val sizesHeader = parcel.readString()!!
                // Reads the count written first, then that many items. For example, a count of 3
                // consumes three id/title/description triples before allSizesSelected is read.
                val sizes = List(parcel.readInt()) { SafeBoxSizeItem.CREATOR.createFromParcel(parcel) }
                val allSelected = parcel.readInt() != 0
                val position = parcel.readInt()
                // readStringList fills the given list in place with the strings written by
                // writeStringList.
                val terms = ArrayList<String>().also { parcel.readStringList(it) }
                val termTitle = parcel.readString()!!
                val termHint = parcel.readString()!!
                val minTerm = parcel.readInt()
                val maxTerm = parcel.readInt()
                // Reads the eight trailing strings in their written order. Each one is non-null
                // here, so any null among them throws.
                val rest = List(8) { parcel.readString()!! }
                // The nested details screen is read last, matching its position at the end of
                // writeToParcel.
                return SafeBoxFilters(
                    title, sizesText, sizesHeader, sizes, allSelected, position, terms, termTitle, termHint,
                    minTerm, maxTerm, rest[0], rest[1], rest[2], rest[3], rest[4], rest[5], rest[6], rest[7],
                    DetailsScreen.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<SafeBoxFilters?> = arrayOfNulls(size)
        }
    }
}
