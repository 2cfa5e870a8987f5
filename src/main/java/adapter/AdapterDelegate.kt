package adapter

import actions.ActionListener
import android.view.ViewGroup
import fields.FieldModel

/** One kind of field list row: which items it takes, how its view holder is made, and its view type. */
interface AdapterDelegate<T : FieldModel> {
    fun supportsItem(entity: FieldModel): Boolean

    fun createViewHolder(parent: ViewGroup, actionListener: ActionListener): BaseViewHolder<T>

    fun getViewType(): ViewType
}
