package autopaymentmodel

/** An auto payment as the screens show it: its state. */
data class AutoPaymentModel(val autoPayment: AutoPayment) {
    data class AutoPayment(val status: String?)
}
