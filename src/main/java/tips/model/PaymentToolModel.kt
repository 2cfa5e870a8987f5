/*
 * Describes one payment tool: id, type, BigDecimal value, icon style, masked name and
 * balance-masking flag.
 */
package tips.model

import java.math.BigDecimal

data class PaymentToolModel(
    val id: String,
    val type: ClientsListResponse,
    val value: BigDecimal,
    val iconStyle: String,
    val maskedName: String,
    val maskBalance: Boolean
)
