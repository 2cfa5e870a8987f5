/*
 * Coroutine exception handler element whose handling only checks reporter, throwing
 * NullPointerException when it is null.
 */
package app.errors;

import java.util.Objects;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final SelectedProduct reporter;

    public CoroutineErrorHandler(CoroutineExceptionHandler.Key key, SelectedProduct reporter) {
        // The key passed in is the one this element is registered under in a coroutine context.
        super(key);
        this.reporter = reporter;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        // Errors are ignored; only the reporter is required to be present.
        Objects.requireNonNull(reporter);
    }
}
