package loanviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import loanhistory.LoanHistoryItem
import recyclerbinding.ListAdapterDelegate
import ru.melrano.mobile.backend.BankBackend

/**
 * The body page of the loan order [orderId]: on [OrderInfoBodyEvent.Load] it lists the order's
 * fields from the back end's `loanOrderAbout` (a name and its value each).
 */
class OrderInfoBodyViewModel(val orderId: String) {
    @JvmField val adapterDelegate: ListAdapterDelegate = LoanHistoryItem.listAdapterDelegate()
    @JvmField val items = MutableLiveData<List<Any>>()

    /** What the page asks its screen to do. */
    val events: LiveData<Any?> = MutableLiveData()

    fun onEvent(event: OrderInfoBodyEvent) {
        when (event) {
            is OrderInfoBodyEvent.Load -> items.value = BankBackend.records("loanOrderAbout")
                .filter { it["orderId"] == event.orderId }
                .map { LoanHistoryItem(it["title"].orEmpty(), null, it["value"], null) }
        }
    }
}

/** What the order's body page asks of its view model. */
sealed class OrderInfoBodyEvent {
    /** Load the fields of the order [orderId]. */
    data class Load(val orderId: String) : OrderInfoBodyEvent()
}
