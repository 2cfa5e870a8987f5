package app.mobilebank.clients

/** The mobile bank's product list answer is the proxies mapper's [clients.ClientsListResponse]. */
typealias ClientsListResponse = clients.ClientsListResponse
