package paymentrouting

/** Opens the payment screens for the features that start a payment. */
interface PaymentRouter
