package payments

import dependencies.FeatureDependencies
import kotlinx.coroutines.flow.MutableStateFlow
import ru.melrano.mobile.feature.efs.insurance.display.data.InsuranceGateway
import viewmodel.BaseViewModel

/** The contract payments screen's view model: the payments of one contract. */
class PaymentsViewModel(private val dependencies: FeatureDependencies) : BaseViewModel() {

    sealed class State {
        data object Loading : State()
        data class Content(val title: String, val payments: List<InsuranceGateway.Payment>, val faqCode: String?) : State()
        data class Empty(val title: String) : State()
    }

    val state = MutableStateFlow<State>(State.Loading)

    /** Loads the payments of [contractId] under [title]; [faqCode] names the FAQ offered below them. */
    fun loadPayments(contractId: String, title: String, faqCode: String?) {
        state.value = State.Loading
        val payments = dependencies.gateway.payments(contractId)
        state.value = if (payments.isEmpty()) State.Empty(title) else State.Content(title, payments, faqCode)
    }
}
