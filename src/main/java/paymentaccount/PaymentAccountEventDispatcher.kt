package paymentaccount

/** Sends the payment account events of the payment feature, handed to it with its dependencies. */
class PaymentAccountEventDispatcher
