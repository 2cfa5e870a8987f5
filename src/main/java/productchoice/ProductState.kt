package productchoice

import app.notificationstatus.FriendlyTextType
import java.math.BigDecimal

/** A product's notification settings after an update, or [isPending] while the bank applies it. */
data class ProductState(
    val minSum: BigDecimal?,
    val autoConnect: Boolean?,
    val friendlyTextType: FriendlyTextType?,
    val isPending: Boolean,
)
