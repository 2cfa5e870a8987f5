package app.notificationstatus

/** The state of a request about notifications the client sent: still dispatched, or completed. */
enum class RequestStatus { DISPATCHED, COMPLETED }
