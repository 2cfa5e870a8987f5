package notifications

/** The notifications view model the mobile-bank component hands out. */
interface NotificationsViewModel
