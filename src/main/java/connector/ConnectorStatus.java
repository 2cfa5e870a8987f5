package connector;

/** How a request through the network connector ended. */
public enum ConnectorStatus {
    SUCCESS,
    NETWORK_UNAVAILABLE,
    SERVICE_UNAVAILABLE,
    REQUEST_EXECUTION_FAIL,
    REQUEST_INTERRUPTED_ERROR,
    PARSER_FAIL,
    TIMEOUT;

    /** Whether the request went through. */
    public boolean isSuccess() {
        return this == SUCCESS;
    }
}
