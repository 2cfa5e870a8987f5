/*
 * Shows the payment account options that the presenter's resource holds, one row each, inflated
 * from payment_account_item, with the presenter handed to every holder.
 */
package paymentaccount

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Lists the options of [presenter]'s payment account resource, one row each. */
internal class PaymentAccountAdapter(
    private val presenter: PaymentAccountPresenter,
) : RecyclerView.Adapter<PaymentAccountViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentAccountViewHolder =
        PaymentAccountViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.payment_account_item, parent, false),
            presenter,
        )

    override fun onBindViewHolder(holder: PaymentAccountViewHolder, position: Int) {
        // The item count and each bind both read the presenter's current resource, so a change to
        // its items needs the adapter notified.
        holder.bind(presenter.getResource().items[position])
    }

    override fun getItemCount(): Int = presenter.getResource().items.size
}
