package app.ui.selection

import observable.ValueChangeListener

/** Scrolls the offers list to the offer chosen, and keeps it as the binder's last position. */
class OffersScrollListener(
    private val binder: OffersPresenter,
    private val widget: OffersWidget,
) : ValueChangeListener<Int> {
    override fun onChanged(oldValue: Int?, newValue: Int?) {
        val position = newValue ?: return
        if (position < 0 || position == binder.lastPosition) return
        binder.lastPosition = position
        widget.offersRecyclerView.scrollToPosition(position)
    }
}
