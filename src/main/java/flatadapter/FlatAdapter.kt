/*
 * Sorts each row by its class into one of five kinds and asks the factory for that kind's holder.
 * setItems drops rows with no holder, so every view type that onCreateViewHolder sees has one.
 * Each RowHolder keeps its own ItemHolder, which inflates the layout once and binds each row.
 */
package flatadapter

import addressitem.AddressItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import itemlist.DividerItem
import itemlist.FooterItem
import itemlist.HeaderItem
import itemlist.ItemHolder
import itemlist.ItemList

/** Shows a flat list of rows (header, address, section, divider, footer), each through the holder that [factory] makes for its kind. */
class FlatAdapter(
    private val factory: FlatAdapterFactory,
    private val itemClickListener: ItemList.OnItemClickListener,
) : RecyclerView.Adapter<FlatAdapter.RowHolder>() {

    class RowHolder(view: View, val holder: ItemHolder<Any>) : RecyclerView.ViewHolder(view)

    private var rows: List<Any> = emptyList()

    /** Rows whose kind has no holder are left out. */
    fun setItems(items: List<Any>) {
        /**
         * The factory is asked once per row here, so a null header or footer holder keeps those
         * rows out of the list entirely.
         */
        rows = items.filter { holderFor(it) != null }
        notifyDataSetChanged()
    }

    fun getItems(): List<Any> = rows

    override fun getItemViewType(position: Int): Int = kindOf(rows[position])

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        // Never null: setItems kept only rows whose kind has a holder, and the view type is that
        // kind.
        val holder = holderFor(viewType) as ItemHolder<Any>
        val view = LayoutInflater.from(parent.context).inflate(holder.getLayoutId(), parent, false)
        holder.initView(view)
        return RowHolder(view, holder)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        holder.holder.bind(holder.itemView, rows[position])
    }

    override fun getItemCount(): Int = rows.size

    private fun holderFor(item: Any): ItemHolder<*>? = holderFor(kindOf(item))

    private fun holderFor(kind: Int): ItemHolder<*>? = when (kind) {
        HEADER -> factory.createHeaderHolder()
        DIVIDER -> factory.createDividerHolder()
        FOOTER -> factory.createFooterHolder()
        ADDRESS -> factory.createAddressHolder(itemClickListener)
        else -> factory.createSectionHolder(itemClickListener)
    }

    /**
     * Any row that is not one of the four known classes counts as a section, whether or not it is
     * a SectionItem.
     */
    private fun kindOf(item: Any): Int = when (item) {
        is HeaderItem -> HEADER
        is DividerItem -> DIVIDER
        is FooterItem -> FOOTER
        is AddressItem -> ADDRESS
        else -> SECTION
    }

    private companion object {
        const val HEADER = 0
        const val DIVIDER = 1
        const val FOOTER = 2
        const val ADDRESS = 3
        const val SECTION = 4
    }
}
