/*
 * Coroutine context element that handles uncaught coroutine exceptions by forwarding each one to
 * the function passed in. It is stored in a context under the key given to the constructor. Like
 * any context element, another element with the same key replaces it when contexts are combined.
 */
package app.core.coroutines;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final Function1 handler;

    public LoggingExceptionHandler(CoroutineExceptionHandler.Key key, Function1 handler) {
        super(key);
        this.handler = handler;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext context, Throwable exception) {
        Log.getStackTraceString(exception);
        // Each exception reaches the handler unchanged. If the handler itself throws, that
        // exception propagates out of handleException.
        this.handler.invoke(exception);
    }
}
