package itemlist

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import storefront.StorefrontViewModel

/** Shows the storefront page's items, a title and subtitle a row; refreshed on each screen state. */
class ItemAdapter(
    private val context: Context,
    private val itemsSource: StorefrontViewModel.ItemsSource,
) : RecyclerView.Adapter<ItemAdapter.ItemHolder>() {

    class ItemHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row) {
        val title = TextView(row.context).also(row::addView)
        val subtitle = TextView(row.context).also(row::addView)
    }

    private var state: StorefrontViewModel.ScreenState? = null

    fun setScreenState(state: StorefrontViewModel.ScreenState) {
        this.state = state
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(LinearLayout(context).apply { orientation = LinearLayout.VERTICAL })

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = itemsSource.items[position]
        holder.title.text = item.title
        holder.subtitle.text = item.subtitle.orEmpty()
    }

    override fun getItemCount(): Int =
        if (state == StorefrontViewModel.ScreenState.CONTENT) itemsSource.items.size else 0
}
