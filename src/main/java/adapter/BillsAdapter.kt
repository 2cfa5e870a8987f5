package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import confirmation.CodeElement
import listener.ConfirmationCodeListener

/**
 * The cells of a confirmation code row, made by [factory]; [listener] is the presenter of the
 * code the row shows. Each submitted list replaces the row.
 */
class BillsAdapter(
    private val factory: ItemViewHolderFactory,
    private val listener: ConfirmationCodeListener,
) : ListAdapter<CodeElement, BaseViewHolder<CodeElement>>(SAME_ELEMENT) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CodeElement> = factory.create(parent)

    override fun onBindViewHolder(holder: BaseViewHolder<CodeElement>, position: Int) = holder.bind(getItem(position))

    private companion object {
        val SAME_ELEMENT = object : DiffUtil.ItemCallback<CodeElement>() {
            override fun areItemsTheSame(oldItem: CodeElement, newItem: CodeElement) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: CodeElement, newItem: CodeElement) = oldItem == newItem
        }
    }
}
