/*
 * Shows a fixed list of product-selection models as plain TextView rows that all share one holder
 * type, styling each row as a section title or as a tappable product. RecyclerView reuses rows
 * between the two kinds, so each bind sets text size, icon, content description and click handling
 * again instead of relying on the defaults of a new view.
 */
package productsadapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.selectproduct.SelectProductItemModel

/**
 * The products of the mobile bank's product selection: section titles, and rows of products with
 * their icon and text; a tap on a legacy product tells [onItemSelected] which one, a tap on the
 * target product calls [onCardSelected].
 */
class ProductsAdapter(
    private val items: List<SelectProductItemModel>,
    private val onItemSelected: (SelectProductItemModel.LegacyProductModel) -> Unit,
    private val onCardSelected: () -> Unit,
) : RecyclerView.Adapter<ProductsAdapter.Row>() {

    class Row(parent: ViewGroup) : RecyclerView.ViewHolder(
        TextView(parent.context).apply {
            /**
             * Converts 16 dp to pixels, e.g. at density 2.0 it gives 32 px of side padding and 16
             * px above and below.
             */
            val padding = (16 * parent.resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, padding / 2)
        },
    ) {
        // The cast holds because the holder's item view is always the TextView built in the
        // constructor.
        val text: TextView get() = itemView as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(parent)

    override fun onBindViewHolder(holder: Row, position: Int) {
        val text = holder.text
        when (val item = items[position]) {
            is SelectProductItemModel.TitleModel -> {
                text.text = item.title
                // A recycled product row still carries its description, start icon and listener,
                // so the title bind clears them all.
                text.contentDescription = null
                text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                text.textSize = 20f
                text.setOnClickListener(null)
                // Setting a listener makes a view clickable, and clearing it with null does not
                // undo that, so clicks are turned off explicitly.
                text.isClickable = false
            }
            is SelectProductItemModel.LegacyProductModel -> bindProduct(text, item.text, item.contentDescription, item.iconId) {
                onItemSelected(item)
            }
            is SelectProductItemModel.TargetProductModel -> bindProduct(text, item.text, item.contentDescription, item.iconId) {
                onCardSelected()
            }
        }
    }

    /**
     * Sets every property the title bind changes, so a recycled title row fully becomes a product
     * row, with the icon drawn on the start side and the new listener making it clickable again.
     */
    private fun bindProduct(view: TextView, text: String, description: String, iconId: Int, onClick: () -> Unit) {
        view.text = text
        view.textSize = 16f
        view.contentDescription = description
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(iconId, 0, 0, 0)
        view.setOnClickListener { onClick() }
    }

    override fun getItemCount() = items.size
}
