package notificationstyle

/** Keeps the notification style in step with the back end's notification settings. */
interface StyleSynchronizationInteractor
