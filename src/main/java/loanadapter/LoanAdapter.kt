package loanadapter

import android.os.Parcelable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.melrano.mobile.feature.efs.loan.impl.presentation.adapter.LoanItem

/**
 * The loans of the choose-a-loan dialog: each row shows a loan's title and description; a tap tells
 * [listener] which loan was picked. Entries that are not loans are left out.
 */
class LoanAdapter(items: List<Parcelable>) : RecyclerView.Adapter<ChoiceRow>() {

    private val loans = items.filterIsInstance<LoanItem>()

    var listener: ItemSelectListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChoiceRow(parent)

    override fun onBindViewHolder(holder: ChoiceRow, position: Int) {
        val loan = loans[position]
        holder.bind(loan.title, loan.description) { listener?.onLoanItemSelected(loan) }
    }

    override fun getItemCount() = loans.size
}
