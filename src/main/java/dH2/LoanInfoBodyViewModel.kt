package dH2

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loan.Promotion
import loanhistory.LoanHistoryItem
import recyclerbinding.AdapterDelegate
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.loan.impl.presentation.activity.v2.ScreenToOpen

/**
 * The body page of the loan [loanId]: the loan's parameters from the back end's `loanAbout` (a name
 * and its value each), bound through [infoItems]; the list shows once they are loaded. The screens,
 * actions, promotions and settings that the page asks to open come through [events], [viewState],
 * [promotionEvents] and [settingsEvents].
 */
class LoanInfoBodyViewModel(val loanId: String) {

    @JvmField val infoItems: AdapterDelegate = LoanHistoryItem.adapterDelegate()
    @JvmField val items = MutableLiveData<List<Any>>()
    @JvmField val state = MutableLiveData<LoanInfoBodyState>(LoanInfoBodyState.Loading)
    @JvmField val visibility = MutableLiveData(View.GONE)

    val viewState: LiveData<Any?> = MutableLiveData()
    val events: LiveData<ScreenToOpen> = MutableLiveData()
    val promotionEvents: LiveData<Promotion?> = MutableLiveData()
    val settingsEvents: LiveData<Unit> = MutableLiveData()

    init {
        if (BankBackend.records("loans").any { it["loanId"] == loanId }) {
            items.value = BankBackend.records("loanAbout").filter { it["loanId"] == loanId }
                .map { LoanHistoryItem(it["title"].orEmpty(), null, it["value"], null) }
            state.value = LoanInfoBodyState.Content
            visibility.value = View.VISIBLE
        }
    }
}
