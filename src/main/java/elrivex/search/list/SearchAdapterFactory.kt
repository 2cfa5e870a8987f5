/*
 * Supplies the item holders for the search list: a hidden divider, address rows and section rows,
 * with no header or footer holder. Address holders receive the click listener passed in.
 */
package elrivex.search.list

import addressitem.AddressItem
import converter.SafeListSectionConverter
import flatadapter.FlatAdapterFactory
import flatadapter.SectionItem
import itemlist.DividerItem
import itemlist.FooterItem
import itemlist.HeaderItem
import itemlist.ItemHolder
import itemlist.ItemList
import safebox.map.view.SafeBoxPointViewHolder

class SearchAdapterFactory(private val safeListSectionConverter: SafeListSectionConverter) : FlatAdapterFactory() {

    override fun createHeaderHolder(): ItemHolder<out HeaderItem>? {
        return null
    }

    override fun createDividerHolder(): ItemHolder<out DividerItem> {
        return DividerViewHolder()
    }

    override fun createFooterHolder(): ItemHolder<out FooterItem>? {
        return null
    }

    override fun createAddressHolder(itemClickListener: ItemList.OnItemClickListener): ItemHolder<AddressItem> {
        return AddressItemHolder(itemClickListener)
    }

    /**
     * The click listener is not passed on, so section rows get only the converter from this
     * factory.
     */
    override fun createSectionHolder(itemClickListener: ItemList.OnItemClickListener): ItemHolder<SectionItem> {
        return SafeBoxPointViewHolder(safeListSectionConverter)
    }

}
