/*
 * Shows InfoStackItem rows in a RecyclerView, inflating each row from the cell info layout and
 * binding it as a CellBaseView. Diffing is left to the ItemCallback passed in. Binding puts no
 * limit on title lines, hides the divider, and shows a tinted icon only when the item has one.
 */
package infostack

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import theme.ThemeProvider
import ru.sber.nova.composecore.cell.base.CellBaseView
import ru.melrano.mobile.feature.efs.paymentaccountopening.impl.R

class InfoStackAdapter(
    callback: DiffUtil.ItemCallback<InfoStackItem>
) : ListAdapter<InfoStackItem, InfoStackViewHolder>(callback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoStackViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pao_cell_info, parent, false)
        return InfoStackViewHolder(view)
    }

    override fun onBindViewHolder(holder: InfoStackViewHolder, position: Int) {
        val item = getItem(position)
        // The cast requires the inflated layout root to be a CellBaseView, or binding throws
        // ClassCastException.
        with(holder.view as CellBaseView) {
            setTitleText(item.title)
            setTitleMaxLines(Int.MAX_VALUE)
            setDividerVisible(false)
            setThemeProvider(ThemeProvider.ZERO)
            // Icon visibility is set in both branches, because a recycled holder may still show
            // the previous item's icon.
            item.icon?.let {
                setImage(it)
                setIconTintAttr(com.google.android.material.R.attr.colorOnSurfaceVariant)
                setIconVisible(true)
            } ?: setIconVisible(false)
        }
    }
}
