package ru.melrano.mobile.core.utils.exception;

/** Thrown where the code reaches a state that can't happen. */
public class WTFException extends RuntimeException {
    public WTFException() {
        super();
    }

    public WTFException(String message) {
        super(message);
    }

    public WTFException(Throwable cause) {
        super(cause);
    }

    public WTFException(String message, Throwable cause) {
        super(message, cause);
    }
}
