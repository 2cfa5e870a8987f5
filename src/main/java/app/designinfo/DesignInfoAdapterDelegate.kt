/*
 * Plugs DesignInfoItem into the field-list adapter. supportsItem accepts only that type,
 * getViewType tags it DESIGN_INFO, and createViewHolder builds a DesignInfoViewHolder around an
 * inflated layout.
 */
package app.designinfo

import actions.ActionListener
import fields.FieldModel
import fields.FieldModel.DesignInfoItem
import adapter.AdapterDelegate
import adapter.BaseViewHolder
import adapter.ViewType
import android.view.LayoutInflater
import android.view.ViewGroup

internal class DesignInfoAdapterDelegate : AdapterDelegate<DesignInfoItem> {
    override fun supportsItem(entity: FieldModel): Boolean {
        return entity is DesignInfoItem
    }

    override fun createViewHolder(
        parent: ViewGroup,
        actionListener: ActionListener
    ): BaseViewHolder<DesignInfoItem> {
        // Passing false only borrows the parent's layout params, and the row is not attached here.
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_efs_design_info,
            parent,
            false
        )

        return DesignInfoViewHolder(itemView)
    }

    override fun getViewType(): ViewType {
        return ViewType.DESIGN_INFO
    }
}
