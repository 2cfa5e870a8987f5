package payment

/** The body of the fines' bill list request: the payment status key and the two SMS values. */
class PaymentRequestBody(val key: String, val smsPaying: Boolean, val smsLoad: ArrayList<*>?)
