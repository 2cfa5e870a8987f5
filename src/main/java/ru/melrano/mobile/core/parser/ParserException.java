/*
 * Marks a server answer that could not be parsed as a DataException, so code that catches data
 * failures catches it too.
 */
package ru.melrano.mobile.core.parser;

import ru.melrano.mobile.core.exceptions.DataException;

/** A server answer that could not be parsed. */
public class ParserException extends DataException {
    public ParserException(String message) {
        super(message);
    }

    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    public ParserException(Throwable cause) {
        super(cause);
    }
}
