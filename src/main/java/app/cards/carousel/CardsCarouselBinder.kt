/*
 * Pushes a presenter's state into the carousel view: its text input, its title or defaultTitle
 * when the title is empty, and a new adapter over the current cards.
 */
package app.cards.carousel

import utils.ListUtils
import widget.WidgetResult

internal class CardsCarouselBinder : WidgetResult<CardsCarouselView, CardsCarouselPresenter>() {

    override fun bindPresenter(presenter: CardsCarouselPresenter) {
        val view = requireView()
        with(presenter) {
            view.state.textInput = textInput
            view.setTitle(if (title.isEmpty()) defaultTitle else title)
            view.recyclerView().adapter = CardsCarouselAdapter(ListUtils.toList(cards))
        }
    }
}
