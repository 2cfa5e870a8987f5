/*
 * Turns item models into RecyclerView rows, either grouped by first letter or flat depending on
 * groupsEnabled. There are two kinds of row: title rows carrying a letter, and checkable rows
 * carrying one item each. rows is built from values at construction and rebuilt by submitList.
 * Each bind compares a row's item with selectedItem to set its check. The ItemCheckListener
 * attached to every checkable row writes selectedItem back and asks for redraws, so the current
 * selection is kept in this adapter.
 */
package app.efs.selectlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import utils.CollectionUtils

import ru.sber.nova.components.editable.DesignCheckableField
import ru.melrano.mobile.feature.efs.salary.widget.impl.workflow2.widget.select.list.SelectListWidgetItemModel

internal class SelectListAdapter(
    val values: List<SelectListWidgetItemModel>,
    var selectedItem: SelectListWidgetItemModel?,
    val groupsEnabled: Boolean,
    val fieldType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var rows: List<SelectListAdapterItem> =
        if (groupsEnabled) buildGroupedRows(values) else buildFlatRows(values)

    /** Shows [items] (a search's result) in place of the rows shown before, grouped as the list is. */
    fun submitList(items: List<SelectListWidgetItemModel>) {
        rows = if (groupsEnabled) buildGroupedRows(items) else buildFlatRows(items)
        notifyDataSetChanged()
    }

    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_CHECKABLE = 1

        /**
         * Puts out-of-group items first, then, for each character from 'А' to 'я' in char order, a
         * title row followed by the items whose title starts with that character. This filter runs
         * over all items, out-of-group ones included, and a title starting outside that range gets
         * no letter row. Example: an out-of-group "Бор" and a grouped "Астра" give Бор, title А,
         * Астра, title Б, Бор.
         */
        fun buildGroupedRows(items: List<SelectListWidgetItemModel>): List<SelectListAdapterItem> {
            val toList = CollectionUtils.toIterableOrNull(items) ?: return emptyList()

            val result = mutableListOf<SelectListAdapterItem>()

            val outOfGroups = mutableListOf<SelectListWidgetItemModel>()
            for (model in toList) {
                if (model.isOutOfGroup) {
                    outOfGroups.add(model)
                }
            }
            result.addAll(
                outOfGroups.map { SelectListAdapterItem(false, null, it, true) }
            )

            // The last row of each block hides its divider, so dividers only separate items within
            // a block.
            result.lastOrNull()?.showItemDivider = false

            ('А'..'я').forEach { letter ->
                val group = toList.filter { it.title[0] == letter }

                if (group.isNotEmpty()) {
                    result.add(SelectListAdapterItem(true, letter, null, false))
                    result.addAll(
                        group.map {
                            SelectListAdapterItem(
                                false,
                                null,
                                it,
                                true
                            )
                        }
                    )
                    result.last().showItemDivider = false
                }
            }

            return result
        }

        /**
         * Same item rows without titles or grouping; only the last row hides its divider.
         */
        fun buildFlatRows(items: List<SelectListWidgetItemModel>): List<SelectListAdapterItem> {
            val toList = CollectionUtils.toIterableOrNull(items) ?: return emptyList()

            val result = mutableListOf<SelectListAdapterItem>()

            result.addAll(
                toList.map { SelectListAdapterItem(false, null, it, true) }
            )

            result.lastOrNull()?.showItemDivider = false

            return result
        }
    }

    /**
     * Title rows report TYPE_TITLE and all others TYPE_CHECKABLE, which onCreateViewHolder maps to
     * a layout.
     */
    override fun getItemViewType(position: Int): Int =
        if (!rows[position].groupDivider) TYPE_CHECKABLE else TYPE_TITLE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TITLE -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.dse_select_title_item, parent, false)
                TitleViewHolder(itemView)
            }
            else -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.dse_select_checkable_item, parent, false)
                CheckableViewHolder(fieldType, itemView)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]

        if (row.groupDivider) {
            val vh = holder as TitleViewHolder
            vh.titleView.text = row.groupCaption.toString()
        } else {
            val vh = holder as CheckableViewHolder
            // The row builders create every non-title row with an item, so this is non-null here.
            val item = row.item!!
            val isSelected = item == selectedItem
            // If the inflated root is not a DesignCheckableField, the row is left unbound.
            val checkableField = vh.itemView as? DesignCheckableField
            checkableField?.apply {
                setTitleText(item.title)
                setDividerVisibility(if (row.showItemDivider) View.VISIBLE else View.GONE)
                // The listener is removed before setCheck and attached after it, so restoring the
                // check state on a recycled view does not fire ItemCheckListener and move the
                // selection.
                setCheckChangeListener(null)
                setCheck(isSelected)
                setType(vh.fieldType)
                // A fresh listener ties the view to this row, since a recycled view may have shown
                // another row.
                setCheckChangeListener(ItemCheckListener(row, this@SelectListAdapter))
            }
        }
    }

    override fun getItemCount(): Int = rows.size
}
