package network

/** The network client. */
interface NetworkClient
