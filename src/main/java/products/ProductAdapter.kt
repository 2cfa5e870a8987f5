package products

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import filter.ProductItem

/**
 * The product choice list of the my-income filter: one row per product with its text, marked when
 * chosen; a tap hands the product to [onProductClick].
 */
class ProductAdapter(
    private val onProductClick: (ProductItem) -> Unit,
) : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    var items: List<ProductItem> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val item = items[position]
        holder.text.text = item.text
        holder.text.isSelected = item.selected
        holder.text.setOnClickListener { onProductClick(item) }
    }

    class ProductViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
