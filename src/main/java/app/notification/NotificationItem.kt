package app.notification

/** A phone that notifications of an account go to. */
data class NotificationItem(val phoneNumber: String, val enabled: Boolean)
