/*
 * Binds a presenter's title, description and loading flag to the widget's views, switching between
 * a loader and the content. bind applies the flag's current value at once, then keeps a
 * subscription in a bag that unbind clears.
 */
package app.qr2

import android.view.View
import widget.WidgetResult
import observable.DisposableBag
import reactive.StateObservable
import loading.LoadingObserver

class PosWidgetBinder : WidgetResult<PosWidgetViews, PosWidgetPresenter>() {

    val observerDisposables = DisposableBag()

    override fun bind(presenter: PosWidgetPresenter) {

        views.titleTextView.text = presenter.widgetTitle
        views.descriptionTextView.text = presenter.widgetDescription

        val displayLoading: StateObservable<Boolean> = presenter.loadingState

        // The current value is applied first, so the views are right before the subscription
        // delivers any change.
        setLoading(displayLoading.value)

        val observerDisposable = displayLoading.subscribe(LoadingObserver(this))

        observerDisposables.add(observerDisposable)

    }

    override fun unbind(presenter: PosWidgetPresenter) {
        super.unbind(presenter)
        // Each bind adds one subscription to the bag, and clearing it here releases all of them.
        observerDisposables.clear()
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            views.loaderView.visibility = View.VISIBLE

            views.bannerImageView.visibility = View.GONE
            views.titleTextView.visibility = View.GONE
            views.descriptionTextView.visibility = View.GONE
        } else {
            views.loaderView.visibility = View.GONE

            views.bannerImageView.visibility = View.VISIBLE
            views.titleTextView.visibility = View.VISIBLE
            views.descriptionTextView.visibility = View.VISIBLE
        }
    }
}
