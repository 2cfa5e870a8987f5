/*
 * Holder for the list's divider row: it inflates a layout with a divider view and hides that view
 * on every bind, whatever the item holds.
 */
package elrivex.search.list

import android.view.View
import itemlist.DividerItem
import itemlist.ItemHolder

/**
 * ViewHolder для пустого разделителя списка.
 */
public class DividerViewHolder : ItemHolder<DividerItem>() {

    private lateinit var divider: View

    public override fun initView(itemView: View) {
        with(itemView) {
            divider = findViewById(ru.melrano.mobile.core.map.impl.R.id.divider)
        }
    }

    public override fun bind(view: View, value: DividerItem) {
        divider.visibility = View.GONE
    }

    public override fun getLayoutId(): Int = ru.melrano.mobile.core.map.impl.R.layout.map_layout_divider
}
