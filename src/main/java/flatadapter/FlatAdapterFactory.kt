package flatadapter

import addressitem.AddressItem
import itemlist.DividerItem
import itemlist.FooterItem
import itemlist.HeaderItem
import itemlist.ItemHolder
import itemlist.ItemList

/** Makes the holders of a flat list's row kinds; a kind without a holder (null) is not shown. */
abstract class FlatAdapterFactory {
    abstract fun createHeaderHolder(): ItemHolder<out HeaderItem>?

    abstract fun createDividerHolder(): ItemHolder<out DividerItem>

    abstract fun createFooterHolder(): ItemHolder<out FooterItem>?

    abstract fun createAddressHolder(itemClickListener: ItemList.OnItemClickListener): ItemHolder<AddressItem>

    abstract fun createSectionHolder(itemClickListener: ItemList.OnItemClickListener): ItemHolder<SectionItem>
}
