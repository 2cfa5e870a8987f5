package adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row bound with a payload [P] that says which parts of the row changed; a full bind
 * passes [defaultPayload].
 */
abstract class PayloadViewHolder<M, P>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(viewModel: M, payload: P)

    abstract val defaultPayload: P
}
