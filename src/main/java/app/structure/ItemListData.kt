package app.structure

import analytics.event.ParameterSource

/** A named card holding a list of items ([itemList]): info rows, loadable info rows and add-product rows. */
data class ItemListData(
    val name: String?,
    val itemList: ItemList,
) : CardModel() {
    override val id: String?
        get() = name

    /** One row of the list, opening [action] when tapped. */
    sealed class ListItem : CardModel() {
        abstract val name: String?
        abstract val action: ParameterSource?
        override val id: String?
            get() = name
    }

    data class AddProduct(
        override val name: String?,
        val title: String?,
        override val action: ParameterSource?,
    ) : ListItem()

    data class LoadableInfo(
        override val name: String?,
        val title: String?,
        val value1: String?,
        val value2: String?,
        val value3: String?,
        override val action: ParameterSource?,
    ) : ListItem()

    data class Info(
        override val name: String?,
        val title: String?,
        val value1: String?,
        val value2: String?,
        val value3Title: String?,
        val value3: String?,
        val value3Style: BottomStyle,
        override val action: ParameterSource?,
        val kind: Kind,
    ) : ListItem() {
        enum class Kind { INFO, VALUE }
    }

    /** The text style of an info row's bottom value. */
    enum class BottomStyle { FOOTNOTE_1_DP, FOOTNOTE_1_DP_WARNING, FOOTNOTE_1_DP_BRAND }
}
