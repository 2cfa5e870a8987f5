package loanabout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import loanhistory.LoanHistoryItem
import recyclerbinding.AdapterDelegate
import ru.melrano.mobile.backend.BankBackend

/**
 * The view model of a loan's "about" screen: on [LoanAboutAction.Load] it lists the loan's
 * parameters from the back end's `loanAbout` (a name and its value each), or reports a loan the
 * back end doesn't know through [showError], with a retry and a call to the bank's support.
 * The layout binds [items] through [adapterDelegate], and shows [loading] as an animation while
 * the list is still [empty] and as a progress bar over a list already shown.
 */
class LoanAboutViewModel : ViewModel() {

    @JvmField val adapterDelegate: AdapterDelegate = LoanHistoryItem.adapterDelegate()
    @JvmField val items = MutableLiveData<List<Any>>(emptyList())
    @JvmField val loading = MutableLiveData(false)
    @JvmField val empty = MutableLiveData(true)

    private val errors = MutableLiveData<LoanAboutError>()
    private val back = MutableLiveData<Boolean>()

    val isLoading: LiveData<Boolean> get() = loading
    val showError: LiveData<LoanAboutError> get() = errors

    /** True once the screen has nothing left to show and should be left. */
    val navigateBack: LiveData<Boolean> get() = back

    fun loadLoan(action: LoanAboutAction) {
        when (action) {
            is LoanAboutAction.Load -> load(action)
        }
    }

    private fun load(action: LoanAboutAction.Load) {
        loading.value = true
        val loan = BankBackend.records("loans").firstOrNull { it["loanId"] == action.loanId }
        if (loan == null) {
            loading.value = false
            val phone = BankBackend.records("bankContacts").firstOrNull()?.get("supportPhone")
            errors.value = LoanAboutError(
                "The loan could not be loaded",
                NoSuchElementException("No loan ${action.loanId}"),
                action,
                phone?.let(::BankCall),
            )
            return
        }
        val rows = BankBackend.records("loanAbout").filter { it["loanId"] == action.loanId }
            .map { LoanHistoryItem(it["title"].orEmpty(), null, it["value"], null) }
        items.value = rows
        empty.value = rows.isEmpty()
        loading.value = false
    }
}
