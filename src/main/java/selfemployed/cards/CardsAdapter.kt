/*
 * Binds carousel card models into RecyclerView items. Each card sets its title, a description, a
 * background color chosen from the holder's Background entries by key, and an image loaded through
 * the service-located image loader. The card list is fixed at construction, so changing the cards
 * means creating a new adapter.
 */
package selfemployed.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import colors.resolve
import locator.ServiceLocator
import imageloader.ImageRequest
import imageloading.ImageLoaderProvider
import java.util.Locale

internal class CardsAdapter(
    private val cards: List<SelfEmployedCardsCarouselItemModel>
) : RecyclerView.Adapter<CardViewHolder>() {
    override fun getItemCount(): Int = cards.size

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        with(cards[position]) {
            holder.title.text = title
            with(holder.description) {
                text = description
                // An empty description, which the presenter produces when the property is missing,
                // hides the view rather than leaving a blank line.
                isVisible = description.isNotEmpty()
            }

            // Falls back to a theme color attribute when no background key matches
            val colorRes = CardViewHolder.Background.entries
                .firstOrNull { bg ->
                    bg.key == background.lowercase(Locale.ROOT)
                }?.colorRes ?: 2130972296
            // The background key is lowercased with the root locale before matching, so only
            // lowercase entry keys can match.
            holder.backgroundView.setBackgroundColor(
                colorRes.resolve(holder.itemView.context)
            )

            val imageView = holder.imageView
            // The loader is looked up on each bind, and the request targets the recycled holder's
            // own image view.
            ServiceLocator.featureLocator[ImageLoaderProvider::class.java]
                .imageLoader
                .load(
                    ImageRequest(
                        imageView.context, imageUrl, imageView, null, null, null, null,
                        false, false, true, null, ArrayList(), false
                    )
                )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CardViewHolder {
        // Card item layout
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.semp_card_item, parent, false)
        return CardViewHolder(itemView)
    }
}
