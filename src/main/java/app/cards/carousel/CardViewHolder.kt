/*
 * Holds the title and description text views, found once in an inflated card item, for the adapter
 * to fill on bind.
 */
package app.cards.carousel

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

internal class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val titleView: TextView = itemView.findViewById(R.id.titleView)

    val descriptionView: TextView = itemView.findViewById(R.id.descriptionView)
}
