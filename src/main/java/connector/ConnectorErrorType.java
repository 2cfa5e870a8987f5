package connector;

/** What kind of failure a connector error is. */
public enum ConnectorErrorType {
    NETWORK_FAIL,
    HTTP_FAIL,
    PARSER_FAIL,
    INTERRUPTED,
    UNKNOWN
}
