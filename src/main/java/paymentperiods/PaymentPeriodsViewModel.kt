package paymentperiods

import kotlinx.coroutines.flow.MutableStateFlow
import ru.melrano.mobile.feature.efs.insurance.display.contract.payments.periods.models.domain.InsurancePaymentPeriodsV2
import viewmodel.BaseViewModel

/** The payment periods screen's view model: shows the periods the opening screen handed over. */
class PaymentPeriodsViewModel : BaseViewModel() {

    val state = MutableStateFlow<InsurancePaymentPeriodsV2?>(null)

    fun loadPaymentPeriods(periods: InsurancePaymentPeriodsV2) {
        state.value = periods
    }
}
