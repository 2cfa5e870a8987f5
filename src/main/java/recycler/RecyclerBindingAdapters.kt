package recycler

import androidx.lifecycle.LifecycleOwner
import android.content.ContextWrapper
import androidx.recyclerview.widget.RecyclerView

/** The list binding adapter of the data-bound layouts whose rows an [AdapterDelegate] makes. */
object RecyclerBindingAdapters {
    /**
     * Shows [items] in [recyclerView], each row made and filled by [delegate]; the list's
     * [ItemAdapter] is kept while the delegate stays the same. Nothing is shown without a delegate or outside a screen's lifecycle.
     */
    @JvmStatic
    fun bindItems(recyclerView: RecyclerView, delegate: AdapterDelegate?, items: List<*>?, diff: Any?, decoration: Any?) {
        if (delegate == null) return
        val current = recyclerView.adapter as? DelegateItemAdapter
        val adapter = if (current != null && current.delegate === delegate) current else {
            val owner = generateSequence(recyclerView.context) { (it as? ContextWrapper)?.baseContext }
                .filterIsInstance<LifecycleOwner>().firstOrNull() ?: return
            DelegateItemAdapter(owner, delegate).also { recyclerView.adapter = it }
        }
        adapter.submitList(items?.filterNotNull())
    }

    private class DelegateItemAdapter(owner: LifecycleOwner, val delegate: AdapterDelegate) : ItemAdapter(owner, delegate)
}
