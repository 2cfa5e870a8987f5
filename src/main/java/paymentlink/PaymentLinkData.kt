package paymentlink

/**
 * A payment link as app.deeplink5.PaymentUriParser reads it: the whole [url], which query parameter
 * gave the id ([paymentConditionType]: "uuid", "dynamicQr" or empty), the id itself, and the
 * optional amount and transaction id.
 */
data class PaymentLinkData(
    val url: String,
    val paymentConditionType: String,
    val uuid: String,
    val amount: String?,
    val trxId: String?,
)
