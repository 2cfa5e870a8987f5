package merchantreviewdata

import java.io.Serializable

/** What a transaction push's deeplink opens the merchant review with: the merchant and the payment document. */
data class PushDeeplinkData(
    val merchantId: String? = null,
    val merchantName: String? = null,
    val docId: String? = null,
    val city: String? = null,
    val brandName: String? = null,
    val mccCode: String? = null,
) : Serializable
