package subscription

/** The fines' subscription request: what [subscribeBody] subscribes to. */
class SubscribeRequest(val subscribeBody: SubscribeBody)

/** The report subscribed to, and the product code sent as its enabled value. */
class SubscribeBody(val reportId: String?, val enabled: String?)

/** The back end's answer to a subscription request. */
class SubscribeResponse {
    var isSuccess: Boolean = false
}
