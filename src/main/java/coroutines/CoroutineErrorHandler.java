/*
 * Coroutine exception handler that sits in a coroutine context under whatever key its constructor
 * receives. Because handleException has an empty body, a failure routed to this element is neither
 * logged nor rethrown by it.
 */
package coroutines;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CoroutineErrorHandler(CoroutineContext.Key<?> key) {
        super(key);
    }
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // Uncaught coroutine exceptions are ignored.
        return;
    }
}
