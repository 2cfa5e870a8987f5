package app.notificationstatus

/** Which friendly wording the notification screens use (the back end's 1 and 2, otherwise the default). */
enum class FriendlyTextType { DEFAULT, TYPE_1, TYPE_2 }
