/*
 * Once the presenter attaches, fills the list view's RecyclerView with a PaymentAccountAdapter
 * bound to that presenter.
 */
package paymentaccount

import paymentaccountview.PaymentAccountListView
import widget.WidgetResult

internal class PaymentAccountView : WidgetResult<PaymentAccountListView, PaymentAccountPresenter>() {
    override fun onPresenterAttached(presenter: PaymentAccountPresenter) {
        statefulView.mRecyclerView.adapter =
            PaymentAccountAdapter(presenter)
    }
}
