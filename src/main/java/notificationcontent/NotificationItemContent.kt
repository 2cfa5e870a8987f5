package notificationcontent

import notificationmodels.NotificationItemModel

/** The content of the notifications item: its [model]. */
data class NotificationItemContent(val model: NotificationItemModel)
