package paymentperiods

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the payment periods screen's view model, which needs nothing but the periods it is given. */
class PaymentPeriodsViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PaymentPeriodsViewModel() as T
}
