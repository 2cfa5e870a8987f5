/*
 * Holds one HTTP connector so callers can share it.
 */
package app.requests

import http.HttpConnector

class ConnectorHolder(val httpConnector: HttpConnector)
