package bindingadapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The binding adapters of the list rows' bindings. */
object RecyclerBindingAdapters {
    /** Shows [view] when [visible], else (also while the bound value is not set) takes it out of the layout. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    /**
     * Shows [items] in the list through [adapter] (which is set once), each bound by
     * [itemHandler]; with no items the list keeps what it shows.
     */
    @JvmStatic
    fun setItems(
        view: RecyclerView,
        items: List<Any>?,
        adapter: RecyclerView.Adapter<*>?,
        itemHandler: Any?,
        layoutManager: RecyclerView.LayoutManager?,
    ) {
        if (items == null) return
        if (layoutManager != null && view.layoutManager == null) view.layoutManager = layoutManager
        if (adapter != null && view.adapter !== adapter) view.adapter = adapter
        view.adapter?.notifyDataSetChanged()
    }

    /** Runs the shimmer of [view] while [loading], and stops it when loading ends. */
    @JvmStatic
    fun setLoading(view: io.supercharge.shimmerlayout.ShimmerLayout, loading: Boolean) {
        if (loading) view.startShimmerAnimation() else view.stopShimmerAnimation()
    }

    /** Shows [list] in [view], each row made and filled by [items] (see [recycler.RecyclerBindingAdapters.bindItems]). */
    @JvmStatic
    fun bind(view: RecyclerView, items: recycler.RecyclerItems?, list: List<*>?, diff: Any?, decoration: Any?) {
        recycler.RecyclerBindingAdapters.bindItems(view, items, list, diff, decoration)
    }
}
