/*
 * Inflates the carousel layout and hands its RecyclerView to the base view through
 * setRecyclerView. The binder then sets the cards adapter on the view's recyclerView.
 */
package selfemployed.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import widgetbase.CardsViewBase

internal class CardsCarouselView : CardsViewBase() {
    override fun createView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): View {
        val view = layoutInflater.inflate(
            R.layout.semp_cards_carousel,
            viewGroup,
            false
        )
        val recyclerView = view.findViewById<RecyclerView>(R.id.semp_cards_items)
        setRecyclerView(recyclerView)
        return view
    }
}
