/*
 * Defines the content blocks, each a ContentItem, that make up a contract-details page, and makes
 * each block Parcelable by hand. Every writeToParcel has a CREATOR that must read the same fields
 * in the same order, because a Parcel has no field names, only a stream of values. Lists are
 * written as a count followed by that many elements. A nested value of a general type goes through
 * writeParcelable, which stores its class so the reader can rebuild it. A nested value of a fixed
 * type is written inline with its own writeToParcel and read back with that type's CREATOR, which
 * stores no class name.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain

import android.os.Parcel
import android.os.Parcelable

import items.ContentItem

import ru.sber.nova.components.readonly.DesignDivider

/**
 * The sealed root lets code that consumes these blocks switch over every subclass. Every subclass
 * returns 0 from describeContents because none of them writes file descriptors.
 */
sealed class ContentBlockType : Parcelable, ContentItem {

    data class RelevanceBlock(val text: String) : ContentBlockType() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Text is the only field, so the parcel holds one string.
            dest.writeString(text)
        }

        companion object CREATOR : Parcelable.Creator<RelevanceBlock> {

            override fun createFromParcel(parcel: Parcel): RelevanceBlock {
                // The writer always stores a non-null string here, so the !! fails only if the
                // parcel is read from the wrong position.
                return RelevanceBlock(parcel.readString()!!)
            }

            override fun newArray(size: Int) = arrayOfNulls<RelevanceBlock?>(size)
        }
    }

    /**
     * The items can be any mix of Parcelable types, which is why each one is written with its
     * class name.
     */
    data class SupportBlock(
        val items: ArrayList<Parcelable>,
        val isHaveCoverage: Boolean
    ) : ContentBlockType() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The count comes first so the reader knows how many elements to read. For example,
            // two items and isHaveCoverage = true give the stream 2, item, item, 1.
            dest.writeInt(items.size)
            items.forEach {
                dest.writeParcelable(it, flags)
            }

            // A Parcel write of a Boolean is done here as 1 or 0; the reader turns any non-zero
            // value into true.
            dest.writeInt(if (isHaveCoverage) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<SupportBlock> {
            override fun createFromParcel(parcel: Parcel): SupportBlock {
                val itemsSize = parcel.readInt()
                val items = arrayListOf<Parcelable>()

                repeat(itemsSize) {
                    // This class's loader resolves the class name that writeParcelable stored; !!
                    // holds because the list's element type is non-null.
                    val item = parcel.readParcelable<Parcelable>(SupportBlock::class.java.classLoader)!!

                    items.add(item)
                }

                // The coverage flag is read only after the loop, since it was written after the
                // last item.
                return SupportBlock(
                    items,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<SupportBlock?>(size)
        }
    }

    data class TerminationBlock(
        val title: String,
        val action: ContractDetailsAction
    ) : ContentBlockType() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            // ContractDetailsAction is a general type, so its concrete class is written with it
            // and resolved on read.
            dest.writeParcelable(action, flags)
        }

        companion object CREATOR : Parcelable.Creator<TerminationBlock> {

            override fun createFromParcel(parcel: Parcel): TerminationBlock {
                return TerminationBlock(
                    parcel.readString()!!,
                    parcel.readParcelable<ContractDetailsAction>(TerminationBlock::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<TerminationBlock?>(size)
        }

    }

    data class DeleteBlock(
        val title: String,
        val action: ContractDetailsAction.DeleteAction
    ) : ContentBlockType() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            // The action is written inline with no class tag. This works only because the reader
            // calls DeleteAction's own CREATOR at this same point in the stream.
            action.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeleteBlock> {
            override fun createFromParcel(parcel: Parcel) = DeleteBlock(
                parcel.readString()!!,
                ContractDetailsAction.DeleteAction.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<DeleteBlock?>(size)
        }

    }

    data class CoverageComboTitleBlock(
        val title: String?,
        val contractTitle: String,
        val items: ArrayList<CoverageComboBlockItem>
    ) : ContentBlockType() {

        override fun describeContents() = 0

        /**
         * This toString prints the same fields as the generated one, but it puts items before
         * contractTitle.
         */
        override fun toString() =
            "CoverageComboTitleBlock(title=$title, items=$items, contractTitle=$contractTitle)"

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Title is nullable; writeString stores null as a marker, and readString returns null
            // from that marker.
            dest.writeString(title)

            dest.writeInt(items.size)
            items.forEach {
                // Each item is written inline, so the reader uses CoverageComboBlockItem.CREATOR
                // and does not need a class loader.
                it.writeToParcel(dest, flags)
            }

            // contractTitle is written after the items, even though the constructor takes it
            // second.
            dest.writeString(contractTitle)
        }

        companion object CREATOR : Parcelable.Creator<CoverageComboTitleBlock> {
            override fun createFromParcel(parcel: Parcel): CoverageComboTitleBlock {
                // The reads run title, count, items, contractTitle, which is the order the writer
                // used.
                val title = parcel.readString(
                )
                val itemsSize = parcel.readInt()
                val items = arrayListOf<CoverageComboBlockItem>()

                repeat(itemsSize) {
                    items.add(CoverageComboBlockItem.CREATOR.createFromParcel(parcel))
                }

                // The readString in the argument list is evaluated after the loop, so it reads the
                // contractTitle written after the items.
                return CoverageComboTitleBlock(
                    title,
                    parcel.readString()!!,
                    items
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<CoverageComboTitleBlock?>(size)
        }

        data class CoverageComboBlockItem(
            val title: String,
            val subtitle: String?,
            val type: String,
            val hideDivider: Boolean,
            val action: ContractDetailsAction.ContractCoverageItemComboAction
        ) : ContentItem, Parcelable {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // with returns Unit, so also only sequences the steps: four fields first, then the
                // action.
                with(dest) {
                    writeString(title)
                    writeString(subtitle)
                    writeString(type)
                    writeInt(if (hideDivider) 1 else 0)
                }.also {
                    // The action is inline, without a class tag, and is read back by
                    // ContractCoverageItemComboAction.CREATOR.
                    action.writeToParcel(dest, flags)
                }
            }

            companion object CREATOR : Parcelable.Creator<CoverageComboBlockItem> {
                /**
                 * Kotlin evaluates arguments left to right, so the five reads happen in the order
                 * they were written.
                 */
                override fun createFromParcel(parcel: Parcel) = CoverageComboBlockItem(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    ContractDetailsAction.ContractCoverageItemComboAction.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int) = arrayOfNulls<CoverageComboBlockItem?>(size)
            }

        }
    }

    data class ServiceBlock(
        val title: String,
        val items: ArrayList<ServiceItem>
    ) : ContentBlockType() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The stream holds title, then item count, then each ServiceItem inline. The also
            // block only runs after the title is written.
            with(dest) {
                writeString(title)
            }.also {
                dest.writeInt(items.size)
                items.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<ServiceBlock> {
            override fun createFromParcel(parcel: Parcel): ServiceBlock {
                val title = parcel.readString()!!
                val itemsSize = parcel.readInt()
                val items = arrayListOf<ServiceItem>()

                repeat(itemsSize) {
                    // A count of 0 leaves an empty list, and the block is still built.
                    items.add(ServiceItem.CREATOR.createFromParcel(parcel))
                }

                return ServiceBlock(title, items)
            }

            override fun newArray(size: Int) = arrayOfNulls<ServiceBlock?>(size)
        }

        /**
         * Unlike the items of SupportBlock and InfoBlock, service items have one fixed type, which
         * allows the inline encoding used by ServiceBlock.
         */
        data class ServiceItem(
            val title: String,
            val subtitle: String?,
            val iconRes: Int,
            val action: ContractDetailsAction
        ) : ContentItem, Parcelable {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(title)
                dest.writeString(subtitle)
                // iconRes is written as a plain int and read back unchanged, with no check that it
                // is valid.
                dest.writeInt(iconRes)
                // The action's type is general here, so writeParcelable keeps its class. This
                // differs from CoverageComboBlockItem, which writes its action inline.
                dest.writeParcelable(action, flags)
            }

            companion object CREATOR : Parcelable.Creator<ServiceItem> {
                override fun createFromParcel(parcel: Parcel) = ServiceItem(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readParcelable<ContractDetailsAction>(ServiceItem::class.java.classLoader)!!
                )

                override fun newArray(size: Int) = arrayOfNulls<ServiceItem?>(size)
            }

        }
    }

    data class InfoBlock(
        val title: String?,
        val items: ArrayList<Parcelable>
    ) : ContentBlockType() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A null title is kept as a null marker and read back as null.
            dest.writeString(title)
            dest.writeInt(items.size)
            items.forEach {
                dest.writeParcelable(it, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<InfoBlock> {
            override fun createFromParcel(parcel: Parcel): InfoBlock {
                val title = parcel.readString()
                val itemsSize = parcel.readInt()
                val items = arrayListOf<Parcelable>()

                repeat(itemsSize) {
                    // Each element is rebuilt from its stored class name using InfoBlock's class
                    // loader.
                    val item = parcel.readParcelable<Parcelable>(InfoBlock::class.java.classLoader)!!

                    items.add(item)
                }

                return InfoBlock(title, items)
            }

            override fun newArray(size: Int) = arrayOfNulls<InfoBlock?>(size)
        }
    }

    /**
     * This nested sealed level groups the status blocks so that code handling either one can match
     * on StatusBlockType.
     */
    sealed class StatusBlockType : ContentBlockType() {

        data class StatusBlock(
            val infoTitle: String,
            val infoSubtitle: String?,
            val contentDescription: String?,
            val items: List<StatusBlockItemType>,
            val paymentInfoTitle: String?
        ) : StatusBlockType() {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The three header strings go first; infoSubtitle and contentDescription may be
                // null.
                with(dest) {
                    writeString(infoTitle)
                    writeString(infoSubtitle)
                    writeString(contentDescription)
                }

                dest.writeInt(items.size)
                // Elements are written with their class names, since StatusBlockItemType is read
                // back through a general Parcelable read.
                items.forEach {
                    dest.writeParcelable(it, flags)
                }

                dest.writeString(paymentInfoTitle)
            }

            companion object CREATOR : Parcelable.Creator<StatusBlock> {
                override fun createFromParcel(parcel: Parcel): StatusBlock {
                    val infoTitle = parcel.readString()!!
                    val infoSubtitle = parcel.readString()
                    val contentDescription = parcel.readString()
                    val itemsSize = parcel.readInt()
                    val items = mutableListOf<StatusBlockItemType>()

                    repeat(itemsSize) {
                        val item = parcel.readParcelable<Parcelable>(StatusBlock::class.java.classLoader)

                        // The cast narrows each rebuilt element to the list's type. An element of
                        // any other class throws ClassCastException.
                        items.add(item as StatusBlockItemType)
                    }

                    // paymentInfoTitle is the last value in the stream, after all the items.
                    val paymentInfo = parcel.readString()

                    return StatusBlock(infoTitle, infoSubtitle, contentDescription, items, paymentInfo)

                }

                override fun newArray(size: Int) = arrayOfNulls<StatusBlock?>(size)

            }
        }

        data class StatusPaymentBlock(
            val contractId: String,
            val contractTitle: String,
            val prolongation: StatusBlockItemType?,
            val reserveStatusTitle: String?,
            val reserveStatusSubtitle: String?
        ) : StatusBlockType() {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                with(dest) {
                    writeString(contractId)
                    writeString(contractTitle)
                }.also {
                    // A null prolongation is written as a null marker, and readParcelable returns
                    // null for it, which matches the nullable field.
                    dest.writeParcelable(prolongation, flags)
                }

                // The two reserve strings follow the parcelable and may be null.
                dest.writeString(reserveStatusTitle)
                dest.writeString(reserveStatusSubtitle)
            }

            companion object CREATOR : Parcelable.Creator<StatusPaymentBlock> {
                override fun createFromParcel(parcel: Parcel) = StatusPaymentBlock(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable<StatusBlockItemType>(StatusPaymentBlock::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<StatusPaymentBlock?>(size)
            }

        }
    }

    /**
     * The default arguments let callers write DividerBlock() to get a standard-colour,
     * medium-height divider.
     */
    data class DividerBlock(
        val dividerColor: DesignDivider.DividerColor = DesignDivider.DividerColor.standard,
        val dividerHeight: DesignDivider.DividerHeight = DesignDivider.DividerHeight.medium
    ) : ContentBlockType() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                // The enums are stored by constant name rather than by ordinal, so reordering
                // their constants does not change what is read back.
                writeString(dividerColor.name)
                writeString(dividerHeight.name)
            }
        }

        companion object CREATOR : Parcelable.Creator<DividerBlock> {
            override fun createFromParcel(parcel: Parcel) = DividerBlock(
                DesignDivider.DividerColor.valueOf(parcel.readString()!!),
                DesignDivider.DividerHeight.valueOf(parcel.readString()!!)
            )
            override fun newArray(size: Int) = arrayOfNulls<DividerBlock?>(size)
        }
    }

    data class DisclaimerBlock(
        val text: String
    ) : ContentBlockType() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DisclaimerBlock> {
                override fun createFromParcel(parcel: Parcel) = DisclaimerBlock(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<DisclaimerBlock?>(size)
            }
        }
    }
}
