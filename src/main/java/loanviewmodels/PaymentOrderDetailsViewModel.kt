package loanviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.loan.LoanModel
import paymentorder.PaymentOrderDetailsInputModel
import paymentorder.PaymentOrderMainEntryViewModel
import recyclerbinding.ListAdapterDelegate
import resources.ResourceManager
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanPaymentOrderMainEntryItemBindingImpl
import ru.melrano.mobile.feature.efs.loan.impl.R

/**
 * The payment order details screen's view model: loads a payment order from the back end's
 * `paymentOrders` and shows each of its filled fields as one row (the field's name over its value),
 * with [progressVisible] set while loading. An order the back end does not know sends a
 * [screenEvent], which closes the screen.
 */
class PaymentOrderDetailsViewModel(private val resources: ResourceManager) : ViewModel(), PaymentOrderMainEntryViewModel.Listener {

    @JvmField
    val items = MutableLiveData<List<PaymentOrderMainEntryViewModel>>(emptyList())

    @JvmField
    val progressVisible = MutableLiveData(false)

    private val events = MutableLiveData<Unit>()

    val screenEvent: LiveData<Unit> get() = events

    /** Each row is a payment order entry, bound under its layout's `viewModel` variable (18). */
    @JvmField
    val adapterDelegate = ListAdapterDelegate(
        ENTRY_VARIABLE,
        { R.layout.efs_loan_payment_order_main_entry_item },
        { _, view -> EfsLoanPaymentOrderMainEntryItemBindingImpl(null, view) },
    )

    fun processInput(input: PaymentOrderDetailsInputModel) {
        when (input) {
            is PaymentOrderDetailsInputModel.V2 -> load(input.paymentOrderId)
        }
    }

    private fun load(paymentOrderId: String) {
        progressVisible.value = true
        val order = BankBackend.records(COLLECTION).firstOrNull { it["orderId"] == paymentOrderId }
        if (order == null) {
            progressVisible.value = false
            events.value = Unit
            return
        }
        val amount = listOfNotNull(order["writeOfAmount"], order["currency"]).joinToString(" ").ifEmpty { null }
        val rows = listOf(
            R.string.efs_loan_payment_order_title to order["title"],
            R.string.efs_loan_payment_order_borrower to order["borrowerFIO"],
            R.string.efs_loan_payment_order_period to order["paymentPeriod"],
            R.string.efs_loan_payment_order_day to order["paymentDay"],
            R.string.efs_loan_payment_order_agreement to order["loanAgreementNumber"],
            R.string.efs_loan_payment_order_agreement_date to order["loanAgreementOpenDate"],
            R.string.efs_loan_payment_order_account to listOfNotNull(order["accountName"], order["accountNumber"]).joinToString(" ").ifEmpty { null },
            R.string.efs_loan_payment_order_amount to amount,
        )
        items.value = rows.mapNotNull { (label, value) ->
            value?.let { PaymentOrderMainEntryViewModel(LoanModel(resources.getString(label), it, paymentOrderId), this) }
        }
        progressVisible.value = false
    }

    /** The rows only show the order; a click on one does nothing. */
    override fun onEntryClicked(entry: PaymentOrderMainEntryViewModel) = Unit

    private companion object {
        const val COLLECTION = "paymentOrders"
        const val ENTRY_VARIABLE = 18
    }

    /**
     * The form the loan DI graph's creator (`app.di.sales.PresenterProvider`) makes it in: the rows
     * are read from the back end, so only the resources are kept.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        resourceHelper: loandomain.ResourceHelper,
        loanRepository: loandata.LoanRepository,
        productCatalog: catalog.ProductCatalog,
        resources: ResourceManager,
    ) : this(resources)
}
