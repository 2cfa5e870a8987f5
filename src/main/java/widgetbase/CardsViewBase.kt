package widgetbase

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import viewfactory.ViewFactory

/**
 * The view of a cards widget: a subclass inflates its layout in [createView] and hands over the
 * list that shows the cards ([setRecyclerView]); the binder then sets the title and the adapter.
 */
abstract class CardsViewBase : ViewFactory {

    /** Holds the view that takes the widget's input (the list). */
    class InputHolder {
        var input: View? = null
    }

    val inputHolder = InputHolder()

    lateinit var recyclerView: RecyclerView
        private set

    /** The view that takes the widget's input: the cards list. */
    val inputView: View get() = recyclerView

    /** The title shown above the cards (a TextView tagged "title" in the layout), if the layout has one. */
    private var titleText: CharSequence? = null

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
            recyclerView.context, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false
        )
    }

    fun setTitle(title: CharSequence) {
        titleText = title
        (recyclerView.rootView.findViewWithTag<View>("title") as? TextView)?.text = title
    }
}
