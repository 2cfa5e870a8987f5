package notifications

/** A notification of the client's list, by the account number it concerns. */
class NotificationItem(@JvmField val accountNumber: String?)
