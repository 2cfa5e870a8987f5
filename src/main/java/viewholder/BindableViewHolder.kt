package viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list row holder that shows one item of type [T]. */
abstract class BindableViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(viewModel: T)
}
