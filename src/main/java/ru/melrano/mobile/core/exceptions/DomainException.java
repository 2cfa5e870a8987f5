package ru.melrano.mobile.core.exceptions;

/** An error that a use case reports to its screen as a value of its own type. */
public class DomainException extends RuntimeException {
    public DomainException() {
        super();
    }

    public DomainException(String message) {
        super(message);
    }
}
