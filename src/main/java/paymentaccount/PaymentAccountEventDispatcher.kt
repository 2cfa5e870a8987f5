package paymentaccount

/** Sends the payment account events of the payment feature, handed to it with its dependencies. */
class PaymentAccountEventDispatcher {
    /** The events sent so far, the latest last. */
    val events: MutableList<PaymentAccountEvent> = ArrayList()

    fun dispatch(event: PaymentAccountEvent) {
        events += event
    }
}
