/*
 * Shows each presenter-built card model as one carousel item. onCreateViewHolder inflates the card
 * layout into a CardViewHolder, and onBindViewHolder copies the model at the given position into
 * that holder's views. The item count is the list size, so every bound position indexes within
 * cards.
 */
package app.cards.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class CardsCarouselAdapter(
    val cards: List<SempTextCardsCarouselItemModel>
) : RecyclerView.Adapter<CardViewHolder>() {

    override fun getItemCount(): Int = cards.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CardViewHolder = CardViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.sem_layout_sempcarouselcard, parent, false)
    )

    override fun onBindViewHolder(
        holder: CardViewHolder,
        position: Int
    ) {
        cards[position].run {
            holder.titleView.text = title
            holder.descriptionView.text = description
            // When a spoken amount is present, accessibility services read it instead of the title
            // text.
            holder.titleView.contentDescription = titleContentDescription
        }
    }
}
