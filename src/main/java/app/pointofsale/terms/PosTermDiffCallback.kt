/*
 * Tells DiffUtil how to match term rows by their term and how to decide whether a row's content
 * changed.
 */
package app.pointofsale.terms

import androidx.recyclerview.widget.DiffUtil
import ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.workflow.widget.terms.list.PosTermModel

internal class PosTermDiffCallback : DiffUtil.ItemCallback<PosTermModel>() {

    override fun areItemsTheSame(oldItem: PosTermModel, newItem: PosTermModel): Boolean =
        oldItem.term == newItem.term

    override fun areContentsTheSame(oldItem: PosTermModel, newItem: PosTermModel): Boolean =
        oldItem == newItem

    // Only a selection change is delivered as a partial payload
    override fun getChangePayload(oldItem: PosTermModel, newItem: PosTermModel): Any? {
        val oldStatus = oldItem.isSelected
        val newStatus = newItem.isSelected

        // For example, isSelected going from false to true yields payload true, which bindPayloads
        // applies. Any other difference falls back to super, which returns null and forces a full
        // bind.
        return if (oldStatus != newStatus) newStatus else super.getChangePayload(oldItem, newItem)
    }
}
