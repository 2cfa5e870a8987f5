/*
 * Describes one card or account that can fund a payment, with its balance, priority and an
 * optional unavailability message.
 */
package app.loan

import ru.melrano.mobile.core.models.data.base.money.Money

data class PaymentResourceV2(
    val id: String,
    val paySystemType: String?,
    val name: String?,
    val priority: Int,
    val balance: Money,
    val paymentFundsType: String?,
    val messageUnavailability: String?
)
