/*
 * Common base for term row holders: bind draws a whole item, and bindPayloads applies partial
 * DiffUtil payloads to an already bound row.
 */
package app.pointofsale.terms

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.workflow.widget.terms.list.PosTermModel

internal abstract class PosTermViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: PosTermModel)

    abstract fun bindPayloads(payloads: List<Any>)
}
