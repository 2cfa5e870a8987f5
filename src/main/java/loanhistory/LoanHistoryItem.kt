package loanhistory

import android.view.View
import android.widget.TextView
import recyclerbinding.AdapterDelegate
import recyclerbinding.ListAdapterDelegate
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanHistoryOperationItemBindingImpl
import ru.melrano.mobile.feature.efs.loan.impl.R

/** One operation of a loan's history: what it was, its note, its amount and its date (in [dateStyle]). */
class LoanHistoryItem(
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val amount: String?,
    @JvmField val date: String?,
    @JvmField val dateStyle: Int = 0,
    /** The early repayment's status, for an operation that is one; a dispatched one is marked. */
    @JvmField val status: app.loan.EarlyRepaymentStatus? = null,
    /** The colour attribute the operation's icon is tinted with (0: the icon's own colour). */
    @JvmField val iconColor: Int = 0,
) {
    companion object {
        /** The layout's variable the row is bound under. */
        private const val ITEM_VARIABLE = 27

        /** Rows of history operations, each bound to the operation item layout; a tap on a row hands its item to [onClick], where given. */
        fun adapterDelegate(onClick: ((LoanHistoryItem) -> Unit)? = null) = AdapterDelegate(ITEM_VARIABLE, { R.layout.efs_loan_history_operation_item }) { _, view ->
            bind(view).also { binding -> onClick?.let { click -> view.setOnClickListener { binding.item?.let(click) } } }
        }

        /** The same rows, for the layouts that take a [ListAdapterDelegate]. */
        fun listAdapterDelegate() = ListAdapterDelegate(ITEM_VARIABLE, { R.layout.efs_loan_history_operation_item }) { _, view -> bind(view) }

        private fun bind(view: View) = EfsLoanHistoryOperationItemBindingImpl(
            null, view,
            view.findViewById<TextView>(R.id.loan_history_title),
            view.findViewById<TextView>(R.id.loan_history_subtitle),
            view.findViewById<TextView>(R.id.loan_history_amount),
            view.findViewById<TextView>(R.id.loan_history_date),
        ).also { it.setRootTag(view) }
    }
}
