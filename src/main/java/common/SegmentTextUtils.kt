package common

import actions.ActionHandler
import adapter.SimpleTextAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import textlist.TextItem

/**
 * A click listener that acts, by kind, on the [target] it is given. Kind 5 (a row of
 * [SimpleTextAdapter]) hands the row's item, which the row keeps as its tag, to the adapter's
 * [ActionHandler].
 */
class SegmentTextUtils(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            5 -> {
                val holder = target as RecyclerView.ViewHolder
                val adapter = holder.bindingAdapter as SimpleTextAdapter
                adapter.actions.onItemClick(holder.itemView.tag as TextItem)
            }
            else -> throw IllegalStateException("No click of kind $kind")
        }
    }
}
