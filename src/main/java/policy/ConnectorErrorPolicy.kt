package policy

/** Decides which of the network connector's failures count as network errors. */
interface ConnectorErrorPolicy
