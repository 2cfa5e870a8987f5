/*
 * Shows the actions of a bottom sheet, one BottomSheetElement at each position. Every bind gives
 * the holder a new click handler. On a tap, that handler reports the element's id and the sheet's
 * tag to the optional listener, then runs onPicked.
 */
package action

import android.view.ViewGroup
import app.list.adapter.BaseItemAdapter
import app.list.adapter.BottomSheetElementHolder
import presenter.ListPresenter
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.bottomsheet.BottomSheetElement

/** A sheet's list of actions: tapping an enabled element tells [listener] and runs [onPicked]. */
class ActionItemAdapter(
    presenter: ListPresenter,
    private val onPicked: Runnable,
    private val listener: ItemActionListener?,
    private val coloredIcon: Boolean,
    private val tag: String?,
) : BaseItemAdapter<BottomSheetElementHolder>(presenter) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BottomSheetElementHolder(parent, false)

    override fun onBindViewHolder(holder: BottomSheetElementHolder, position: Int) {
        // The cast fails if the presenter's items hold anything other than BottomSheetElement.
        val element = items[position] as BottomSheetElement
        holder.bind(element, coloredIcon)
        holder.itemView.setOnClickListener {
            // A tap on a disabled element does nothing: neither the listener nor onPicked runs.
            // The listener is always told before onPicked runs.
            if (!element.isEnabled) return@setOnClickListener
            listener?.onItemAction(element.id, tag)
            onPicked.run()
        }
    }
}
