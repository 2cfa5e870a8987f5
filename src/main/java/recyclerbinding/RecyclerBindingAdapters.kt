package recyclerbinding

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Binding adapters of the data-bound layouts: a view's visibility, and a list's items. */
object RecyclerBindingAdapters {

    /** Shows [view] when [visible] is true, hides it (gone) otherwise, null included. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    /**
     * Shows [items] in [recyclerView] as rows that [delegate] makes and binds; the adapter is kept
     * and given the new items on the next call. The last two values (diff callback and row
     * decoration in the layouts) are not used by any layout that passes them.
     */
    @JvmStatic
    fun setItems(recyclerView: RecyclerView, delegate: ListAdapterDelegate?, items: List<*>?, diff: Any?, decoration: Any?) {
        if (delegate == null) return
        val adapter = (recyclerView.adapter as? BindingListAdapter)?.takeIf { it.delegate === delegate }
            ?: BindingListAdapter(delegate).also {
                if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                recyclerView.adapter = it
            }
        adapter.submit(items.orEmpty().filterNotNull())
    }

    private class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private class BindingListAdapter(val delegate: ListAdapterDelegate) : RecyclerView.Adapter<Holder>() {
        private var items: List<Any> = emptyList()

        fun submit(newItems: List<Any>) {
            items = newItems
            notifyDataSetChanged()
        }

        override fun getItemViewType(position: Int) = delegate.viewType(items[position])
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(delegate.create(parent, viewType))
        override fun onBindViewHolder(holder: Holder, position: Int) = delegate.bind(holder.binding, items[position])
        override fun getItemCount() = items.size
    }
}
