package cardsbase

import androidx.recyclerview.widget.RecyclerView
import viewfactory.ViewFactory

/**
 * The view of a cards carousel widget: a subclass inflates its layout and hands over the list that
 * shows the cards; the binder sets the title and the input the widget shows.
 */
abstract class CardsViewBase : ViewFactory {

    /** What the carousel shows besides its cards: its title and the widget's input value. */
    class CardsState {
        var title: String? = null
        var textInput: String? = null
    }

    val state = CardsState()

    private var recyclerView: RecyclerView? = null

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
            recyclerView.context, RecyclerView.HORIZONTAL, false,
        )
        state.title?.let { recyclerView.contentDescription = it }
    }

    /** The list of cards; createView must have run. */
    fun recyclerView(): RecyclerView = checkNotNull(recyclerView) { "createView has not run" }

    /** The carousel's title, read out as the list's description. */
    fun setTitle(title: String) {
        state.title = title
        recyclerView?.contentDescription = title
    }
}
