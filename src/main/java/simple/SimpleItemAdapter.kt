/*
 * Binds the presenter's bottom-sheet elements into row holders and forwards a tap on an enabled
 * element to an optional listener with the element id, the adapter's tag and true.
 */
package simple

import android.view.ViewGroup
import app.bottomsheet.ui.ItemCheckListener
import app.list.adapter.BaseItemAdapter
import app.list.adapter.BottomSheetElementHolder
import presenter.ListPresenter
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.bottomsheet.BottomSheetElement

/** A sheet's plain list: tapping an enabled element tells [listener] it was picked. */
class SimpleItemAdapter(
    presenter: ListPresenter,
    private val listener: ItemCheckListener?,
    private val coloredIcon: Boolean,
    private val tag: String?,
) : BaseItemAdapter<BottomSheetElementHolder>(presenter) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BottomSheetElementHolder(parent, false)

    override fun onBindViewHolder(holder: BottomSheetElementHolder, position: Int) {
        // Every item at a bound position must be a BottomSheetElement, or the cast throws
        // ClassCastException.
        val element = items[position] as BottomSheetElement
        holder.bind(element, coloredIcon)
        // The click listener is set again on each bind, so a recycled holder reports its current
        // element.
        holder.itemView.setOnClickListener {
            // A tap on a disabled element, or with no listener, reports nothing.
            if (element.isEnabled) listener?.onItemChecked(element.id, tag, true)
        }
    }
}
