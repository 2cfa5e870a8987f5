package app.loan

/** The kind of a promotion item on the loan screen; a client notification centre item is always CLIENT_NOTIFICATION_CENTER. */
enum class PromotionType { CLIENT_NOTIFICATION_CENTER }
