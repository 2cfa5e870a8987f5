package selection

import app.notificationstatus.FriendlyTextType
import java.math.BigDecimal

/** One choice the client made about a product's settings, sent to be resolved by the bank. */
interface Choice {
    /** The least sum of an operation that the client is notified of. */
    data class MinSum(val minSum: BigDecimal) : Choice

    /** Whether notifications connect by themselves to the client's new products. */
    data class AutoConnect(val autoConnect: Boolean) : Choice

    /** Which wording the notifications use. */
    data class FriendlyText(val friendlyTextType: FriendlyTextType) : Choice
}
