package loanviewmodel

import androidx.lifecycle.MutableLiveData
import ru.melrano.mobile.backend.BankBackend

/** The header page of the loan order [orderId]: its title and type from the back end's `loanOrders`. */
class OrderInfoHeaderViewModel(val orderId: String) {
    @JvmField val firstText = MutableLiveData<String?>()
    @JvmField val secondText = MutableLiveData<String?>()
    @JvmField val shimmerVisible = MutableLiveData(true)

    init {
        BankBackend.records("loanOrders").firstOrNull { it["orderId"] == orderId }?.let { order ->
            firstText.value = order["title"]
            secondText.value = order["orderType"]
            shimmerVisible.value = false
        }
    }
}
