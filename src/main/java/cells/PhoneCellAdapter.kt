/*
 * Shows a list of phone cells in a RecyclerView, with each row built in code as a vertical
 * LinearLayout holding three TextViews. onCreateViewHolder makes the views and CellHolder stacks
 * them in the cell. onBindViewHolder fills them from the item at the position and wires the tap to
 * onItemClick. The adapter itself never changes its list.
 */
package cells

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.phonecell.ServicePackagesPhoneCellBottomSheetData

/**
 * The phone cells of the service packages' phone sheet: each shows its title, value and
 * description; a tap hands the cell to [onItemClick].
 */
internal class PhoneCellAdapter(
    private val items: List<ServicePackagesPhoneCellBottomSheetData>,
    private val onItemClick: (ServicePackagesPhoneCellBottomSheetData) -> Unit,
) : RecyclerView.Adapter<PhoneCellAdapter.CellHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellHolder {
        val cell = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            // The row fills the list's width, and its height grows with its three text lines.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // viewType is ignored because every row has the same layout, so each holder gets its own
        // three fresh TextViews.
        return CellHolder(cell, TextView(parent.context), TextView(parent.context), TextView(parent.context))
    }

    override fun onBindViewHolder(holder: CellHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.value.text = item.value
        // A null description is shown as empty text, so a recycled holder does not keep the
        // description of the row it showed before.
        holder.description.text = item.description.orEmpty()
        // The listener is replaced on every bind and captures this bind's item, so a recycled row
        // reports the item it shows now.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    class CellHolder(
        cell: LinearLayout,
        val title: TextView,
        val value: TextView,
        val description: TextView,
    ) : RecyclerView.ViewHolder(cell) {
        /**
         * The order of the addView calls sets the top-to-bottom order: title, then value, then
         * description.
         */
        init {
            cell.addView(title)
            cell.addView(value)
            cell.addView(description)
        }
    }
}
