/*
 * Coroutine exception handler bound to a LoanRepository. It extends
 * AbstractCoroutineContextElement under the key given to its constructor, so it can be placed in a
 * coroutine context and receive that context's uncaught failures. handleException logs each
 * failure at WARNING unless it is an instance of one of seven listed exception types, which it
 * passes over without output.
 */
package app.domain.screens;

import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import ru.melrano.mobile.core.efs.beans.EfsServerException;
import ru.melrano.mobile.core.efs.net.api.EfsAuthException;
import ru.melrano.mobile.core.exceptions.DataException;
import ru.melrano.mobile.core.network.ConnectorException;
import ru.melrano.mobile.feature.efs.loan.impl.bdui.models.data.exceptions.LoanDetailsExceptions;
import ru.melrano.mobile.feature.efs.loan.impl.bdui.models.data.exceptions.LoanExtraDetailsException;
import ru.melrano.mobile.feature.efs.loan.impl.bdui.models.data.exceptions.PaymentOrderDetailsException;

public final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * handleException dereferences this field, so a null owner makes every call to handleException
     * throw NullPointerException.
     */
    public final LoanRepository owner;

    public ErrorHandler(CoroutineExceptionHandler.Key key, LoanRepository owner) {
        super(key);
        this.owner = owner;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        this.owner.getClass();
        // The listed types are matched with instanceof, so their subclasses are skipped too; for
        // example, a subclass of DataException produces no log line.
        if (((!(throwable instanceof ConnectorException) && !(throwable instanceof EfsAuthException)
                && !(throwable instanceof LoanDetailsExceptions) && !(throwable instanceof LoanExtraDetailsException)
                && !(throwable instanceof PaymentOrderDetailsException) && !(throwable instanceof EfsServerException)
                && !(throwable instanceof DataException)) != false)) {
            // Only other exception types are logged, with their message and stack trace.
            Logger.getLogger(ErrorHandler.class.getName()).log(Level.WARNING, throwable.getMessage(), throwable);
        }
    }
}
