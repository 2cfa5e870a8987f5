package app.clients

/** The payload of the clients list screen's response, as the response wrappers name it. */
typealias ClientsListResponse = SempMyClientsComboResponse

/** The payload of the client details screen's response, as the response wrappers name it. */
typealias ClientDetailsComboResponse = SempMyClientsClientDetailsComboResponse
