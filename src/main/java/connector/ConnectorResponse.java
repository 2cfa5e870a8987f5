package connector;

/**
 * What the network connector tells about a request besides its body: how it ended and the HTTP
 * code of the answer (0 when there was none). A new response counts as successful.
 */
public class ConnectorResponse {
    private ConnectorStatus connectorStatus = ConnectorStatus.SUCCESS;
    private int httpCode;

    public ConnectorStatus getConnectorStatus() {
        return connectorStatus;
    }

    public void setConnectorStatus(ConnectorStatus connectorStatus) {
        this.connectorStatus = connectorStatus;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public boolean isConnectorSuccess() {
        return connectorStatus == ConnectorStatus.SUCCESS;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConnectorResponse that = (ConnectorResponse) o;
        return httpCode == that.httpCode && connectorStatus == that.connectorStatus;
    }

    @Override
    public int hashCode() {
        return 31 * (connectorStatus != null ? connectorStatus.hashCode() : 0) + httpCode;
    }
}
