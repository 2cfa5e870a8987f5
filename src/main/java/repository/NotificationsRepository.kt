package repository

/** The government notifications' store, handed out by the notifications component (no member is called). */
interface NotificationsRepository
