/*
 * Binds a list of workflow fields to plain TextViews built in code, with no layout file.
 */
package tipslist

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField

/** Lists the tips widget's fields, one row of text (the field's title) each. */
class TipsListAdapter(private val items: List<WorkflowField>) : RecyclerView.Adapter<TipsListAdapter.TipViewHolder>() {

    class TipViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /**
     * Each row is a bare TextView with default styling, and every field uses this one view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipViewHolder = TipViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: TipViewHolder, position: Int) {
        /**
         * position stays within items' indices because getItemCount reports items.size.
         */
        holder.textView.text = items[position].title
    }

    override fun getItemCount(): Int = items.size
}
