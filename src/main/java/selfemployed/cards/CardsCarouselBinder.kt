/*
 * Pushes a presenter's state into its carousel view when bound. It passes the input view to the
 * input holder, sets the title, and attaches a new CardsAdapter built from the presenter's current
 * cards.
 */
package selfemployed.cards

import utils.ListUtils
import widget.WidgetResult

internal class CardsCarouselBinder :
    WidgetResult<CardsCarouselView, CardsCarouselPresenter>() {
    override fun bindPresenter(presenter: CardsCarouselPresenter) {
        with(presenter) {
            with(view) {
                inputHolder.input = inputView
                setTitle(
                    if (title.isEmpty()) {
                        // An empty title is shown when no title is set.
                        ""
                    } else {
                        title
                    }
                )
                recyclerView.adapter = CardsAdapter(ListUtils.copyList(presenter.cards))
            }
        }
    }
}
