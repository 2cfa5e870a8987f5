package paymentfaq

import dependencies.FeatureDependencies
import faq.PaymentFaq
import kotlinx.coroutines.flow.MutableStateFlow
import ru.melrano.mobile.feature.efs.insurance.display.data.InsuranceGateway
import viewmodel.BaseViewModel

/** The payment FAQ screen's view model: the questions and answers under one FAQ code. */
class PaymentFaqViewModel(private val dependencies: FeatureDependencies) : BaseViewModel() {

    data class State(val contractTitle: String?, val entries: List<InsuranceGateway.FaqEntry>)

    val state = MutableStateFlow(State(null, emptyList()))

    fun loadPaymentFaq(faq: PaymentFaq) {
        state.value = State(faq.contractTitle, dependencies.gateway.faq(faq.code))
    }
}
