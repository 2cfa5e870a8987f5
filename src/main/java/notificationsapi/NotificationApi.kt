package notificationsapi

/** The notifications feature's API, as the insurance contract details' dependencies hold it. */
interface NotificationApi
