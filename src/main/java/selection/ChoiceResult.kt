package selection

import app.notificationstatus.FriendlyTextType
import java.math.BigDecimal

/** What resolving the client's choices gave: applied, or still pending at the bank. */
sealed interface ChoiceResult {
    /** The bank has not applied the choices yet. */
    object Pending : ChoiceResult

    /** The choices are applied; [items] are the product's settings after them. */
    data class Success(val items: List<Settings>) : ChoiceResult

    /** A product's notification settings as the bank holds them. */
    data class Settings(
        val minSum: BigDecimal?,
        val autoConnect: Boolean?,
        val friendlyTextType: FriendlyTextType?,
    )
}
