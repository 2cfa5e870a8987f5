/*
 * Shows a term in a design checkable field and reports user toggles through the callback, passing
 * the bound item.
 */
package app.pointofsale.terms

import android.view.View
import ru.sber.nova.components.editable.DesignCheckableField
import ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.workflow.widget.terms.list.PosTermModel

internal class PosTermCheckableViewHolder(
    rootView: View,
    private val onCheckedChangeCallback: (PosTermModel) -> Unit
) : PosTermViewHolder(rootView) {

    private val checkableField: DesignCheckableField =
        rootView.findViewById(2131428889)

    init {
        checkableField.setType(2)
    }

    override fun bind(item: PosTermModel) {
        with(checkableField) {
            setTitleText(item.title)
            setTitleContentDescription(item.titleContentDescription)
            setSubtitleText(item.subtitle)
            // The listener is detached first so that restoring the selection for a recycled row
            // cannot reach the callback. The listener attached afterwards captures this row's
            // item.
            setCheckChangeListener(null)
            setCheck(item.isSelected)
            setCheckChangeListener { onCheckedChangeCallback(item) }
        }
    }

    override fun bindPayloads(payloads: List<Any>) {
        // Only the last payload counts, and if it is not a Boolean the field keeps its current
        // state.
        val updatedStatus = payloads.last() as? Boolean ?: return
        checkableField.setCheck(updatedStatus)
    }
}
