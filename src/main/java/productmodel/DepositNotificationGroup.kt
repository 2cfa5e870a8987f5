package productmodel

import app.depositnotifications.NotificationItem

/** The notification settings of one deposit, one entry per phone. */
interface DepositNotificationGroup {
    val info: ArrayList<NotificationItem>
}
