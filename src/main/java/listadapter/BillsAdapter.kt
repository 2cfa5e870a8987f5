/*
 * Shows a replaceable list of items, asking the factory for each row's view type and holder, and
 * binding each row with its item and the shared event handler.
 */
package listadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eventhandlers.EventHandler

/** The paid fines list: its rows are made by [factory], and their clicks go to [eventHandler]. */
class BillsAdapter(
    private val factory: ItemViewHolderFactory,
    private val eventHandler: EventHandler,
) : RecyclerView.Adapter<ItemViewHolder>() {

    private var items: List<ListItem> = emptyList()

    fun setItems(items: List<ListItem>) {
        this.items = items
        // Every replacement redraws all rows, since nothing records which ones changed;
        // submitItems behaves the same way.
        notifyDataSetChanged()
    }

    fun submitItems(items: List<ListItem>) = setItems(items)

    override fun getItemViewType(position: Int): Int = factory.viewType(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = factory.create(parent, viewType)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = holder.bind(items[position], eventHandler)

    override fun getItemCount(): Int = items.size
}
