package dH2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import loanhistory.LoanHistoryItem
import ru.melrano.mobile.backend.BankBackend

/**
 * The loan history screen's view model: on [LoanHistoryActions.Init] it loads the loan's operations
 * from the back end's `loanOperations`, newest first as the back end lists them, and reports the
 * loan it shows through [historyEvents].
 */
class LoanHistoryViewModel : TextFormatter() {

    private val events = MutableLiveData<String>()

    /** The id of each loan whose history was loaded. */
    val historyEvents: LiveData<String> get() = events

    fun handleAction(action: LoanHistoryActions) {
        when (action) {
            is LoanHistoryActions.Init -> load(action.loanId)
        }
    }

    private fun load(loanId: String) {
        loading.value = true
        items.value = BankBackend.records(COLLECTION).filter { it["loanId"] == loanId }.map {
            LoanHistoryItem(it["title"].orEmpty(), it["subtitle"], it["amount"], it["date"])
        }
        loading.value = false
        events.value = loanId
    }

    private companion object {
        const val COLLECTION = "loanOperations"
    }
}
