package adapter

import android.view.ViewGroup
import android.widget.TextView
import confirmation.CodeElement
import javax.inject.Inject

/** Makes the cells of a confirmation code row: each shows its element's digit, and is selected once typed. */
open class ItemViewHolderFactory @Inject constructor() {

    fun create(parent: ViewGroup): BaseViewHolder<CodeElement> =
        object : BaseViewHolder<CodeElement>(TextView(parent.context)) {
            override fun bind(item: CodeElement) {
                (itemView as TextView).text = item.number
                itemView.isSelected = item.selected
            }
        }
}
