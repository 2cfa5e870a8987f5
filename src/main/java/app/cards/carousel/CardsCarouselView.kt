/*
 * Inflates the carousel layout and hands its cardsCarousel RecyclerView to the base class, where
 * the binder later fetches it to attach the card adapter.
 */
package app.cards.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cardsbase.CardsViewBase

/***
 * Представление карусели карточек.
 */
internal class CardsCarouselView : CardsViewBase() {

    override fun createView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): View = layoutInflater.inflate(R.layout.sem_layout_semptextcardscarousel, parent, false).also {

        setRecyclerView(
            it.findViewById(R.id.cardsCarousel)
        )
    }
}
