/*
 * One adapter row: either a title row with groupCaption, or a checkable item row with an optional
 * divider.
 */
package app.efs.selectlist

import ru.melrano.mobile.feature.efs.salary.widget.impl.workflow2.widget.select.list.SelectListWidgetItemModel

data class SelectListAdapterItem(
    val groupDivider: Boolean,
    val groupCaption: Char?,
    val item: SelectListWidgetItemModel?,
    var showItemDivider: Boolean
)
