package ru.melrano.mobile.core.efs.net.api;

import connector.ConnectorStatus;
import ru.melrano.mobile.core.exceptions.DataException;
import ru.melrano.mobile.core.network.ConnectorException;

/**
 * The EFS session could not be opened or renewed. The failure that caused it (a connector error
 * or a server error) is kept in {@link #cause}.
 */
public class EfsAuthException extends RuntimeException {
    public final DataException cause;

    public EfsAuthException(DataException cause) {
        super("EFS authentication failed", cause);
        this.cause = cause;
    }

    public EfsAuthException(String message) {
        super(message);
        this.cause = null;
    }

    public DataException getError() {
        return cause;
    }

    public DataException getDataException() {
        return cause;
    }

    /** How the request ended, when a connector error caused this one; SERVICE_UNAVAILABLE otherwise. */
    public ConnectorStatus getConnectorStatus() {
        return cause instanceof ConnectorException ? ((ConnectorException) cause).status : ConnectorStatus.SERVICE_UNAVAILABLE;
    }
}
