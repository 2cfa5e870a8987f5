package common

/** The client list answer. */
interface ClientsListResponse
