/*
 * Binds term models to rows that are either radio-style or checkable-style. The constructor's view
 * type makes that choice once for the whole adapter. List updates are compared by
 * PosTermDiffCallback, and a change in selection alone reaches the holder as a Boolean payload
 * rather than a full rebind.
 */
package app.pointofsale.terms

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.workflow.widget.terms.list.PosTermModel

internal class PosTermAdapter(
    private val viewType: Int,
    private val onCheckedChangeCallback: (PosTermModel) -> Unit
) : ListAdapter<PosTermModel, PosTermViewHolder>(PosTermDiffCallback()) {

    override fun onBindViewHolder(holder: PosTermViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    /**
     * An empty payload list means a full rebind: super routes back to the two-argument overload,
     * which calls bind. Otherwise bindPayloads applies the selection flag.
     */
    override fun onBindViewHolder(holder: PosTermViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder.bindPayloads(payloads)
        }
    }

    /**
     * Every position reports the same type, so 0 creates radio holders and any other value creates
     * checkable ones.
     */
    override fun getItemViewType(position: Int): Int = viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosTermViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view =
            if (viewType == 0) layoutInflater.inflate(
                2131627237,
                parent,
                false
            )
            else layoutInflater.inflate(2131625340, parent, false)

        return if (viewType == 0) {
            PosTermRadioViewHolder(view, onCheckedChangeCallback)
        } else {
            PosTermCheckableViewHolder(view, onCheckedChangeCallback)
        }
    }
}
