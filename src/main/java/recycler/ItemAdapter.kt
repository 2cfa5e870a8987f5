package recycler

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/** A row of an [ItemAdapter]. */
open class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

/**
 * A list's adapter over the items submitted to it, each row made and filled by [delegate], for a
 * screen whose lifecycle is [lifecycleOwner].
 */
open class ItemAdapter(
    val lifecycleOwner: LifecycleOwner,
    private val delegate: AdapterDelegate,
) : RecyclerView.Adapter<ItemViewHolder>() {

    private val items = mutableListOf<Any>()

    /** Shows [list] in place of the items shown before. */
    fun submitList(list: List<Any>?) {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Any = items[position]

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = delegate.getItemViewType(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(delegate.createView(parent, viewType))

    override fun onBindViewHolder(viewHolder: ItemViewHolder, i: Int) {
        delegate.bind(viewHolder.itemView, items[i])
    }
}
