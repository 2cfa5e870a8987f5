package payment

/** The payment status a fines/penalties request asks about; [key] is what the server reads. */
class PaymentRequest(val key: String)
