package requests

import network.ServerResponse

/** The bank's answer to a notifications request and the state the request is in. */
class NotificationsResult(
    @JvmField val response: ServerResponse,
    @JvmField val status: RequestStatus,
)
