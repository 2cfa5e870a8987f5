/*
 * Fills an OffersView from an OffersPresenter and clears it again. bind sets the texts, shows or
 * hides the show-all link with a router listener using action code 0, and picks an adapter and
 * decoration by the presenter's style. unbind drops the adapter and the link listener so those
 * views stop holding the presenter.
 */
package offers2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import partnergrid.OffersGridAdapter
import partnerlist.OffersListAdapter
import widget.WidgetResult
import app.ui.recycler.addDividerDecoration
import app.ui.recycler.applySpacingDecoration
import app.ui.recycler.bindText

class OffersBinder : WidgetResult<OffersView, OffersPresenter>() {

    override fun bind(presenter: OffersPresenter) {
        viewHolder.run {
            titleTextView.bindText(presenter.title)
            subtitleTextView.bindText(presenter.description)
            // The link is shown with a listener when there is a showAll event, and hidden
            // otherwise.
            if (presenter.showAllEvent != null) {
                showAllTextView.visibility = View.VISIBLE
                showAllTextView.setOnClickListener(OffersClickRouter(presenter, 0))
            } else {
                showAllTextView.visibility = View.GONE
            }
            // GRID turns the existing LinearLayoutManager vertical and adds dividers, while LIST
            // keeps the current orientation and only adds spacing. The cast throws
            // ClassCastException if the RecyclerView has no LinearLayoutManager.
            when (presenter.style) {
                Style.GRID -> {
                    (offersRecyclerView.layoutManager as LinearLayoutManager).orientation =
                        RecyclerView.VERTICAL
                    offersRecyclerView.addDividerDecoration()
                    offersRecyclerView.adapter = OffersGridAdapter(presenter.partners, presenter)
                }
                Style.LIST -> {
                    offersRecyclerView.applySpacingDecoration()
                    offersRecyclerView.adapter = OffersListAdapter(presenter.partners, presenter)
                }
            }
        }
    }

    /**
     * Clearing the adapter and the listener releases the references to the presenter that bind
     * handed to them.
     */
    override fun unbind(presenter: OffersPresenter) {
        viewHolder.run {
            offersRecyclerView.adapter = null
            showAllTextView.setOnClickListener(null)
        }
    }
}
