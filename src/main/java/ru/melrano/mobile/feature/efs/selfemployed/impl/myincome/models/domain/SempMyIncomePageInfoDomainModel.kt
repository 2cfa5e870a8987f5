/*
 * An immutable tree of data classes holding screen texts, loader animation URLs, two tab
 * configurations, an optional day count and a version string, each made Parcelable by hand. Every
 * class's writeToParcel writes its fields in constructor order, and its companion CREATOR reads
 * them back in that same order. Parents call the children's writeToParcel and CREATOR directly, so
 * the whole tree becomes one flat stream with no type or length headers. Only InfoPage's sections
 * go through writeParcelable/readParcelable, which store a class name so the right sealed subtype
 * is rebuilt. Nullable values are either passed to writeString as null or preceded by a 0/1 int
 * flag.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain

import android.os.Parcel
import android.os.Parcelable

data class SempMyIncomePageInfoDomainModel(
    val loaders: Loaders,
    val infoPage: InfoPage,
    val filterPage: FilterPage,
    val buttons: Buttons,
    val header: Header,
    @JvmField val tabs: Tabs,
    val version: String
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor; every nested class here does the same.
     */
    override fun describeContents(): Int = 0

    /**
     * Each child writes its own fields straight into dest instead of going through
     * writeParcelable, so no class name is stored and the position in the stream alone decides
     * which child is read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        loaders.writeToParcel(dest, flags)
        infoPage.writeToParcel(dest, flags)
        filterPage.writeToParcel(dest, flags)
        buttons.writeToParcel(dest, flags)
        header.writeToParcel(dest, flags)
        tabs.writeToParcel(dest, flags)
        // Written last, so it is only read correctly once every child block before it has consumed
        // exactly what it wrote.
        dest.writeString(version)
    }

    /**
     * A companion object named CREATOR is exposed as a static CREATOR field on the class, which is
     * where the Parcelable machinery looks for the factory.
     */
    companion object CREATOR : Parcelable.Creator<SempMyIncomePageInfoDomainModel> {
        override fun createFromParcel(parcel: Parcel): SempMyIncomePageInfoDomainModel {
            // Kotlin evaluates arguments left to right, so the child CREATOR calls consume the
            // parcel in the same order writeToParcel filled it.
            return SempMyIncomePageInfoDomainModel(
                Loaders.CREATOR.createFromParcel(parcel),
                InfoPage.CREATOR.createFromParcel(parcel),
                FilterPage.CREATOR.createFromParcel(parcel),
                Buttons.CREATOR.createFromParcel(parcel),
                Header.CREATOR.createFromParcel(parcel),
                Tabs.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<SempMyIncomePageInfoDomainModel?> = arrayOfNulls(size)
    }

    /**
     * Three LoaderInfo blocks of two strings each, told apart only by their position.
     */
    data class Loaders(
        val loaderReceiptList: LoaderInfo,
        val loaderMyIncome: LoaderInfo,
        val loaderCancelReceipt: LoaderInfo,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            loaderReceiptList.writeToParcel(dest, flags)
            loaderMyIncome.writeToParcel(dest, flags)
            loaderCancelReceipt.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<Loaders> {
            override fun createFromParcel(parcel: Parcel): Loaders {
                // The first LoaderInfo read becomes loaderReceiptList, the second loaderMyIncome,
                // the third loaderCancelReceipt, matching the write order.
                return Loaders(
                    LoaderInfo.CREATOR.createFromParcel(parcel),
                    LoaderInfo.CREATOR.createFromParcel(parcel),
                    LoaderInfo.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<Loaders?> = arrayOfNulls(size)
        }

        data class LoaderInfo(
            val loaderText: String,
            val urlLoaderAnimation: String
        ) : Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(loaderText)
                dest.writeString(urlLoaderAnimation)
            }

            companion object CREATOR : Parcelable.Creator<LoaderInfo> {
                override fun createFromParcel(parcel: Parcel): LoaderInfo {
                    // Each readString result is asserted non-null with !!. A null string slot, or
                    // a stream shifted by an earlier reader, fails here with NullPointerException.
                    return LoaderInfo(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<LoaderInfo?> = arrayOfNulls(size)
            }
        }
    }

    data class InfoPage(
        val title: String,
        val sections: List<SempMyIncomeInfoListViewType>
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Layout: title, then an int count, then one class-name-plus-contents record per section.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            // Sections are written as a size-prefixed list of parcelables
            dest.writeInt(sections.size)
            // writeParcelable stores the concrete class name before calling the element's own
            // writeToParcel, which is what lets the reader pick Description, DescriptionWithHint
            // or Title again.
            sections.forEach { dest.writeParcelable(it, flags) }
        }

        /**
         * The sealed base lists every section kind. Each subclass has its own CREATOR, which
         * readParcelable finds through the stored class name, so a new kind needs both
         * writeToParcel and a CREATOR.
         */
        sealed class SempMyIncomeInfoListViewType : Parcelable {

            data class Description(
                val description: String
            ) : SempMyIncomeInfoListViewType() {
                override fun describeContents(): Int = 0

                /**
                 * Only the subtype's own fields are written here. Its class name is added by the
                 * writeParcelable call in InfoPage.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(description)
                }

                companion object CREATOR : Parcelable.Creator<Description> {
                    override fun createFromParcel(parcel: Parcel): Description {
                        return Description(parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<Description?> = arrayOfNulls(size)
                }
            }

            /**
             * Written as title then description, and read back in that order.
             */
            data class DescriptionWithHint(
                val title: String,
                val description: String
            ) : SempMyIncomeInfoListViewType() {
                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(title)
                    dest.writeString(description)
                }

                companion object CREATOR : Parcelable.Creator<DescriptionWithHint> {
                    override fun createFromParcel(parcel: Parcel): DescriptionWithHint {
                        return DescriptionWithHint(
                            parcel.readString()!!,
                            parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<DescriptionWithHint?> = arrayOfNulls(size)
                }
            }

            data class Title(
                val title: String
            ) : SempMyIncomeInfoListViewType() {
                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(title)
                }

                companion object CREATOR : Parcelable.Creator<Title> {
                    override fun createFromParcel(parcel: Parcel): Title {
                        return Title(parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<Title?> = arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<InfoPage> {
            override fun createFromParcel(parcel: Parcel): InfoPage {
                // The title must be read first because it was written before the count.
                val title = parcel.readString()!!
                val size = parcel.readInt()
                // The list is typed nullable because readParcelable declares a nullable return.
                // The initial capacity is the count just read.
                val sections = ArrayList<SempMyIncomeInfoListViewType?>(size)
                var index = 0
                // Runs exactly size times. A count of 0 gives an empty list, and a count of 2
                // consumes two records in their original order.
                while (index != size) {
                    // InfoPage's class loader is used to resolve the stored subclass names, since
                    // they are nested inside this same class.
                    sections.add(parcel.readParcelable<SempMyIncomeInfoListViewType>(InfoPage::class.java.classLoader))
                    index++
                }
                // The cast reinterprets the list as non-null elements without checking any of
                // them.
                @Suppress("UNCHECKED_CAST")
                return InfoPage(
                    title,
                    sections as List<SempMyIncomeInfoListViewType>
                )
            }

            override fun newArray(size: Int): Array<InfoPage?> = arrayOfNulls(size)
        }
    }

    /**
     * Eight strings read back purely by position. Reordering the constructor without changing both
     * writeToParcel and createFromParcel the same way would silently swap texts.
     */
    data class FilterPage(
        val choosePeriod: String,
        val applyButton: String,
        val periodTitle: String,
        val title: String,
        val resetButton: String,
        val productsTitle: String,
        val chooseProduct: String,
        val amountLimit: String,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(choosePeriod)
            dest.writeString(applyButton)
            dest.writeString(periodTitle)
            dest.writeString(title)
            dest.writeString(resetButton)
            dest.writeString(productsTitle)
            dest.writeString(chooseProduct)
            dest.writeString(amountLimit)
        }

        companion object CREATOR : Parcelable.Creator<FilterPage> {
            override fun createFromParcel(parcel: Parcel): FilterPage {
                return FilterPage(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FilterPage?> = arrayOfNulls(size)
        }
    }

    /**
     * Three button labels, written and read in constructor order.
     */
    data class Buttons(
        val addFilterButton: String,
        val statisticButton: String,
        val createReceiptButton: String,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(addFilterButton)
            dest.writeString(statisticButton)
            dest.writeString(createReceiptButton)
        }

        companion object CREATOR : Parcelable.Creator<Buttons> {
            override fun createFromParcel(parcel: Parcel): Buttons {
                return Buttons(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Buttons?> = arrayOfNulls(size)
        }
    }

    /**
     * A single title string.
     */
    data class Header(
        val title: String
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
        }

        companion object CREATOR : Parcelable.Creator<Header> {
            override fun createFromParcel(parcel: Parcel): Header {
                return Header(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Header?> = arrayOfNulls(size)
        }
    }

    data class Tabs(
        @JvmField val createdReceiptsTab: CreatedReceiptsTab,
        val incomesTab: IncomesTab
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            createdReceiptsTab.writeToParcel(dest, flags)
            incomesTab.writeToParcel(dest, flags)
        }

        data class CreatedReceiptsTab(
            val offlineSnack: String?,
            val title: String,
            val loadingText: String,
            val nextPageLoadingText: String,
            val emptyListTitle: String,
            val emptyListText: String,
            val titleSwipe: String,
            val listBottomHint: String,
            val startDaysAgo: Int?,
            val listTopHint: String?,
            val buttonsAction: ButtonsAction?,
        ) : Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // writeString accepts null, so offlineSnack needs no flag, and it is read back
                // without !!.
                dest.writeString(offlineSnack)
                dest.writeString(title)
                dest.writeString(loadingText)
                dest.writeString(nextPageLoadingText)
                dest.writeString(emptyListTitle)
                dest.writeString(emptyListText)
                dest.writeString(titleSwipe)
                dest.writeString(listBottomHint)
                // A nullable Int cannot go through writeInt alone, so a flag comes first. For
                // example, 30 is written as the ints 1 and 30, and null as a single 0.
                startDaysAgo?.let {
                    dest.writeInt(1)
                    dest.writeInt(it)
                } ?: dest.writeInt(0)
                // listTopHint is nullable and goes through writeString, which handles null, unlike
                // startDaysAgo and buttonsAction.
                dest.writeString(listTopHint)
                // Same flag scheme as startDaysAgo: 1 followed by the three ButtonsAction strings,
                // or just 0.
                buttonsAction?.let {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                } ?: dest.writeInt(0)
            }

            companion object CREATOR : Parcelable.Creator<CreatedReceiptsTab> {
                override fun createFromParcel(parcel: Parcel): CreatedReceiptsTab {
                    return CreatedReceiptsTab(
                        offlineSnack = parcel.readString(),
                        title = parcel.readString()!!,
                        loadingText = parcel.readString()!!,
                        nextPageLoadingText = parcel.readString()!!,
                        emptyListTitle = parcel.readString()!!,
                        emptyListText = parcel.readString()!!,
                        titleSwipe = parcel.readString()!!,
                        listBottomHint = parcel.readString()!!,
                        startDaysAgo = when (parcel.readInt()) {
                            0 -> null
                            else -> parcel.readInt()
                        },
                        listTopHint = parcel.readString(),
                        buttonsAction = when (parcel.readInt()) {
                            0 -> null
                            else -> ButtonsAction.CREATOR.createFromParcel(parcel)
                        },
                    )
                }

                override fun newArray(size: Int): Array<CreatedReceiptsTab?> = arrayOfNulls(size)
            }

            /**
             * Three action texts, always all present when the object exists.
             */
            data class ButtonsAction(
                val createReceiptAction: String,
                val sendReceiptAction: String,
                val cancelReceiptAction: String,
            ) : Parcelable {
                /**
                 * Read-only aliases: sendText returns sendReceiptAction, repeatText returns
                 * createReceiptAction, and cancelText returns cancelReceiptAction. They are not
                 * parcelled separately.
                 */
                val sendText: String get() = sendReceiptAction
                val repeatText: String get() = createReceiptAction
                val cancelText: String get() = cancelReceiptAction

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(createReceiptAction)
                    dest.writeString(sendReceiptAction)
                    dest.writeString(cancelReceiptAction)
                }

                companion object CREATOR : Parcelable.Creator<ButtonsAction> {
                    override fun createFromParcel(parcel: Parcel): ButtonsAction {
                        return ButtonsAction(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<ButtonsAction?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * Unlike CreatedReceiptsTab, startDaysAgo here is a non-null Int and is written as a plain
         * int with no flag. Only createReceiptButtonText may be null, and it defaults to null when
         * omitted.
         */
        data class IncomesTab(
            val title: String,
            val loadingText: String,
            val nextPageLoadingText: String,
            val emptyListTitle: String,
            val emptyListText: String,
            val titleSwipe: String,
            val listTopHint: String,
            val listBottomHint: String,
            val startDaysAgo: Int,
            val createReceiptButtonText: String? = null,
        ) : Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(title)
                dest.writeString(loadingText)
                dest.writeString(nextPageLoadingText)
                dest.writeString(emptyListTitle)
                dest.writeString(emptyListText)
                dest.writeString(titleSwipe)
                dest.writeString(listTopHint)
                dest.writeString(listBottomHint)
                dest.writeInt(startDaysAgo)
                // Written last via writeString, which accepts null, and read back without !!.
                dest.writeString(createReceiptButtonText)
            }

            companion object CREATOR : Parcelable.Creator<IncomesTab> {
                override fun createFromParcel(parcel: Parcel): IncomesTab {
                    return IncomesTab(
                        title = parcel.readString()!!,
                        loadingText = parcel.readString()!!,
                        nextPageLoadingText = parcel.readString()!!,
                        emptyListTitle = parcel.readString()!!,
                        emptyListText = parcel.readString()!!,
                        titleSwipe = parcel.readString()!!,
                        listTopHint = parcel.readString()!!,
                        listBottomHint = parcel.readString()!!,
                        startDaysAgo = parcel.readInt(),
                        createReceiptButtonText = parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<IncomesTab?> = arrayOfNulls(size)
            }
        }

        companion object CREATOR : Parcelable.Creator<Tabs> {
            override fun createFromParcel(parcel: Parcel): Tabs {
                // The created-receipts tab is read before the incomes tab, mirroring the order in
                // writeToParcel.
                return Tabs(
                    CreatedReceiptsTab.CREATOR.createFromParcel(parcel),
                    IncomesTab.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Tabs?> = arrayOfNulls(size)
        }

    }
}
