package app.coroutines2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Forwards uncaught coroutine exceptions to the owning view model.
 */
public final class CoroutineErrorHandler extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {

    public final ReceiptDraftViewModel scope;


    /**
     * The key goes straight to the superclass; it must be the CoroutineExceptionHandler key, or
     * coroutines will not find this handler in a context.
     */
    public CoroutineErrorHandler(CoroutineExceptionHandler.Key key, ReceiptDraftViewModel scope) {
        super(key);
        this.scope = scope;
    }

    /**
     * Every uncaught exception goes to the stored view model's handleError. The context is
     * ignored.
     */
    public final void handleException(CoroutineContext context, Throwable exception) {
        scope.handleError(exception);
    }
}
