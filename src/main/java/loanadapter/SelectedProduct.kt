package loanadapter

import android.os.Parcelable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.melrano.mobile.feature.efs.loan.impl.presentation.adapter.LoanOrderItem

/**
 * The loan orders of the choose-an-order dialog: each row shows an order's title and its periodic
 * payment; a tap tells [listener] which order was picked. Entries that are not orders are left out.
 */
class SelectedProduct(items: List<Parcelable>) : RecyclerView.Adapter<ChoiceRow>() {

    private val orders = items.filterIsInstance<LoanOrderItem>()

    var listener: LoanOrderItemSelectListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChoiceRow(parent)

    override fun onBindViewHolder(holder: ChoiceRow, position: Int) {
        val order = orders[position]
        holder.bind(order.title, order.periodPaymentMessage) { listener?.onLoanOrderSelected(order) }
    }

    override fun getItemCount() = orders.size
}
