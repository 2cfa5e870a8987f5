/*
 * Ties a deposit id to its notification items and exposes the items as the group's info.
 */
package app.clientdata

import app.depositnotifications.NotificationItem
import productmodel.DepositNotificationGroup

data class DepositDetail(
    val depositId: Long,
    override val info: ArrayList<NotificationItem>
) : DepositNotificationGroup {
    override fun toString(): String = "DepositDetailImpl(depositId=$depositId, info=$info)"
}
