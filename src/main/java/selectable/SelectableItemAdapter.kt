package selectable

import android.view.ViewGroup
import app.bottomsheet.ui.ItemCheckListener
import app.list.adapter.BaseItemAdapter
import app.list.adapter.BottomSheetElementHolder
import presenter.ListPresenter
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.bottomsheet.BottomSheetElement

/**
 * A sheet's list that selects: with [multiple] a tap toggles the element's check and the sheet
 * stays open; without it the tapped element becomes the only checked one and [onPicked] runs. Each
 * change is told to [listener].
 */
class SelectableItemAdapter(
    presenter: ListPresenter,
    private val onPicked: Runnable,
    private val listener: ItemCheckListener?,
    private val multiple: Boolean,
    private val coloredIcon: Boolean,
    private val tag: String?,
) : BaseItemAdapter<BottomSheetElementHolder>(presenter) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BottomSheetElementHolder(parent, true)

    override fun onBindViewHolder(holder: BottomSheetElementHolder, position: Int) {
        val element = items[position] as BottomSheetElement
        holder.bind(element, coloredIcon)
        holder.itemView.setOnClickListener {
            if (!element.isEnabled) return@setOnClickListener
            if (multiple) {
                element.isChecked = !element.isChecked
            } else {
                items.forEach { (it as BottomSheetElement).isChecked = it === element }
            }
            notifyDataSetChanged()
            listener?.onItemChecked(element.id, tag, element.isChecked)
            if (!multiple) onPicked.run()
        }
    }
}
