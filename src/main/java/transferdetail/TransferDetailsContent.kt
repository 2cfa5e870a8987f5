package transferdetail

import deeplink.DeeplinkUriNavigator
import semp.navigation.SempCreateReceiptNavigator

/**
 * What the transfer-details workflow screen is given besides its engine: the transfer it shows
 * and where its links and its "create receipt" action lead.
 */
class TransferDetailsContent(
    val paymentSourceId: String,
    val docNumberId: String,
    val uriNavigator: DeeplinkUriNavigator,
    val createReceiptNavigator: SempCreateReceiptNavigator,
)
