package preferences

/** The government notifications' preferences, handed out by the notifications component (no member is called). */
interface NotificationsPreferences
