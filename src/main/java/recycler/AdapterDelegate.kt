package recycler

import android.view.View
import android.view.ViewGroup

/** Makes and fills the rows of an [ItemAdapter]: a view for each kind of item, then the item shown in it. */
interface AdapterDelegate {
    /** The kind of row [item] takes; rows of one kind share a view. */
    fun getItemViewType(item: Any): Int = 0

    fun createView(parent: ViewGroup, viewType: Int): View

    fun bind(view: View, item: Any)

    /** The kinds of row this delegate makes, by key ([getViewType] of a key is that kind's view type). */
    val storage: Map<Any, Any?> get() = emptyMap()

    fun getViewType(key: Any): Int = 0
}
