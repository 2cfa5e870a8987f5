/*
 * Carries the connector status, the kind of failure and the HTTP code of a failed request as a
 * DataException. The constructor that takes only a status derives the kind of failure from it and
 * sets the HTTP code to 0. The extra getters return the same status and code fields under other
 * names.
 */
package ru.melrano.mobile.core.network;

import connector.ConnectorErrorType;
import connector.ConnectorStatus;
import ru.melrano.mobile.core.exceptions.DataException;

/**
 * A request that failed on its way through the network connector: how it ended, the kind of
 * failure and the HTTP code of the answer (0 when no answer came).
 */
public class ConnectorException extends DataException {
    public final ConnectorStatus status;
    public final ConnectorErrorType errorType;
    public final int httpCode;

    public ConnectorException(ConnectorStatus status, ConnectorErrorType errorType, int httpCode, String message, Throwable cause) {
        // With no message given, the status's text is used; String.valueOf turns a null status
        // into "null", so the message is never null.
        super(message != null ? message : String.valueOf(status), cause);
        this.status = status;
        this.errorType = errorType;
        this.httpCode = httpCode;
    }

    public ConnectorException(ConnectorStatus status, ConnectorErrorType errorType, int httpCode) {
        this(status, errorType, httpCode, null, null);
    }

    public ConnectorException(ConnectorStatus status) {
        this(status, errorTypeOf(status), 0, null, null);
    }

    public ConnectorStatus getStatus() {
        return status;
    }

    public ConnectorStatus getConnectorStatus() {
        return status;
    }

    public ConnectorStatus getResponseStatusCode() {
        return status;
    }

    public ConnectorErrorType getErrorType() {
        return errorType;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public int getResponseCode() {
        return httpCode;
    }

    private static ConnectorErrorType errorTypeOf(ConnectorStatus status) {
        // This check has to come first, because a switch on a null enum throws a
        // NullPointerException.
        if (status == null) {
            return ConnectorErrorType.UNKNOWN;
        }
        switch (status) {
            case NETWORK_UNAVAILABLE:
            case TIMEOUT:
                return ConnectorErrorType.NETWORK_FAIL;
            // Among the listed statuses, only SERVICE_UNAVAILABLE counts as an HTTP failure; every
            // status not listed falls to UNKNOWN.
            case SERVICE_UNAVAILABLE:
                return ConnectorErrorType.HTTP_FAIL;
            case PARSER_FAIL:
                return ConnectorErrorType.PARSER_FAIL;
            case REQUEST_INTERRUPTED_ERROR:
                return ConnectorErrorType.INTERRUPTED;
            default:
                return ConnectorErrorType.UNKNOWN;
        }
    }
}
