package loanviewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import loanhistory.LoanHistoryItem
import recyclerbinding.ListAdapterDelegate
import ru.melrano.mobile.backend.BankBackend

/**
 * The view model of a loan order's "about" screen: on [Event.Load] it lists the order's service
 * details from the back end's `loanOrderAbout` (a name and its value each), which the layout binds
 * through [adapterDelegate]. An order the back end doesn't know lists nothing.
 */
class OrderAboutViewModel : ViewModel() {

    @JvmField val adapterDelegate: ListAdapterDelegate = LoanHistoryItem.listAdapterDelegate()
    @JvmField val items = MutableLiveData<List<Any>>(emptyList())

    fun onEvent(event: Event) {
        when (event) {
            is Event.Load -> items.value = BankBackend.records("loanOrderAbout").filter { it["orderId"] == event.orderId }
                .map { LoanHistoryItem(it["title"].orEmpty(), null, it["value"], null) }
        }
    }

    sealed class Event {
        /** Loads the details of the order [orderId]. */
        data class Load(val orderId: String) : Event()
    }
}
