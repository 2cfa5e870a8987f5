package http

/**
 * The connection to the bank's back end that the feature components hand out; its holders pass it
 * on and call nothing on it themselves.
 */
interface HttpConnector
