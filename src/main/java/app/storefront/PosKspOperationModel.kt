/*
 * Records one operation: its name, optional icon, exact BigDecimal amount, description and
 * optional uohId.
 */
package app.storefront

import java.math.BigDecimal

data class PosKspOperationModel(
    val name: String,
    val iconUrl: String?,
    val amount: BigDecimal,
    val description: String,
    val uohId: String?
)
