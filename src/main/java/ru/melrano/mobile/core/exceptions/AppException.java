package ru.melrano.mobile.core.exceptions;

/** An error of the app's own logic, with a message for the log. */
public class AppException extends RuntimeException {
    public AppException() {
        super();
    }

    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }
}
