package dH2

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loan.Promotion
import loanhistory.LoanHistoryItem
import recyclerbinding.AdapterDelegate
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency
import ru.melrano.mobile.feature.efs.loan.impl.presentation.activity.v2.ScreenToOpen
import viewmodel.LiveEvent

/**
 * The body page of the loan [loanId]: the loan's parameters from the back end's `loanAbout` (a name
 * and its value each), then the back end's `loanInfoRows`, bound through [infoItems]; the list shows
 * once they are loaded. A tap on a row opens what it names: the loan's history, about or planned
 * schedule screen through [events], its early repayment information through [showRepaymentInfo]
 * (the loan info's), its promotion through [promotionEvents]. A row of a loan field shows only where
 * the loan has it, with that field under its title. The actions and settings that the page asks to
 * open come through [viewState] and [settingsEvents].
 */
class LoanInfoBodyViewModel(val loanId: String, private val showRepaymentInfo: MutableLiveData<String> = MutableLiveData()) {

    private val rowActions = HashMap<LoanHistoryItem, () -> Unit>()

    @JvmField val infoItems: AdapterDelegate = LoanHistoryItem.adapterDelegate { rowActions[it]?.invoke() }
    @JvmField val items = MutableLiveData<List<Any>>()
    @JvmField val state = MutableLiveData<LoanInfoBodyState>(LoanInfoBodyState.Loading)
    @JvmField val visibility = MutableLiveData(View.GONE)

    val viewState: LiveData<Any?> = LiveEvent()
    val events: LiveData<ScreenToOpen> = LiveEvent()
    val promotionEvents: LiveData<Promotion?> = LiveEvent()
    val settingsEvents: LiveData<Unit> = LiveEvent()

    init {
        val loan = BankBackend.records("loans").firstOrNull { it["loanId"] == loanId }
        if (loan != null) {
            val parameters = BankBackend.records("loanAbout").filter { it["loanId"] == loanId }
                .map { LoanHistoryItem(it["title"].orEmpty(), null, it["value"], null) }
            val rows = BankBackend.records("loanInfoRows").filter { it["field"] == null || !loan[it["field"]].isNullOrEmpty() }.map { row ->
                LoanHistoryItem(row["title"].orEmpty(), row["field"]?.let { loan[it] }, null, null).also { item ->
                    rowActions[item] = { open(row["action"], loan) }
                }
            }
            items.value = parameters + rows
            state.value = LoanInfoBodyState.Content
            visibility.value = View.VISIBLE
        }
    }

    private fun open(action: String?, loan: Map<String, String?>) {
        when (action) {
            "history" -> (events as MutableLiveData).value = ScreenToOpen.LoanHistoryScreen(loanId)
            "about" -> (events as MutableLiveData).value = ScreenToOpen.LoanAboutScreen(loanId)
            "schedule" -> (events as MutableLiveData).value =
                ScreenToOpen.LoanPlannedScheduleScreen(loan["currency"]?.let { MoneyCurrency.valueOf(it) } ?: MoneyCurrency.RUB)
            "repayment" -> showRepaymentInfo.value = loan["repaymentInfo"]
            "promotion" -> (promotionEvents as MutableLiveData).value = null
        }
    }
}
