/*
 * Emits the mapped section list for one loan, or a list holding a single error item, or an error.
 * An empty id gives the error item without any request. Loading is tracked only for a non-refresh
 * load. Server failures always become the error item. Connector failures become the error item
 * only during refresh. Other connector failures, and all auth failures, are sent to onError.
 */
package loan;

import connector.ConnectorErrorType;

import efsrequest.RequestKinds;

import io.reactivex.B;

import java.util.Collections;

import loananalytics.AnalyticsPlugin;

import reactive.Emitters;

import textutils.TextUtils;

import ru.melrano.mobile.core.efs.beans.EfsServerException;
import ru.melrano.mobile.core.efs.net.api.EfsAuthException;
import ru.melrano.mobile.core.network.ConnectorException;
import ru.melrano.mobile.feature.efs.loan.impl.models.data.LoanSectionsResponse;

public final class LoanListSubscriber implements B {
    public final LoanRepository repository;
    public final String loanId;
    public final Boolean refresh;

    public LoanListSubscriber(LoanRepository repository, String loanId, Boolean refresh) {
        this.repository = repository;
        this.loanId = loanId;
        this.refresh = refresh;
    }

    @Override
    public void a(Emitters.Emitter emitter) {
        LoanRepository repository = this.repository;
        repository.getClass();
        String loanId = this.loanId;
        // An empty or missing id ends the call here, before any analytics or network call.
        if (TextUtils.isEmpty(loanId)) {
            emitter.onSuccess(Collections.singletonList(LoanRepository.errorItem()));
            return;
        }
        Boolean refresh = this.refresh;
        // refresh is unboxed, so it must not be null.
        boolean refreshValue = refresh;
        AnalyticsPlugin reporter = repository.analyticsPlugin;
        // Loading is reported only for a first load, not for a refresh.
        if (!refreshValue) {
            reporter.trackLoading();
        }
        Throwable error;
        try {
            // The request path is the loan id and the body is a new empty object. The response and
            // the refresh flag are both handed to mapSections.
            emitter.onSuccess(repository.mapSections((LoanSectionsResponse) repository.requestFactory.create(RequestKinds.DEFAULT)
                    .path(loanId).body(new Object()).execute(LoanSectionsResponse.class), refresh));
            return;
        } catch (ConnectorException e) {
            error = e;
        } catch (EfsAuthException e) {
            error = e;
        } catch (EfsServerException e) {
            // Either way the subscriber gets one error item. trackError fires only when this is
            // not a refresh.
            if (refresh) {
                emitter.onSuccess(Collections.singletonList(LoanRepository.errorItem()));
                return;
            } else {
                reporter.trackError();
                emitter.onSuccess(Collections.singletonList(LoanRepository.errorItem()));
                return;
            }
        }
        // Auth exceptions skip this block. A connector failure during refresh becomes the error
        // item. Otherwise trackError fires only for PARSER_FAIL, and the failure then falls
        // through to onError.
        if (error instanceof ConnectorException) {
            if (refresh) {
                emitter.onSuccess(Collections.singletonList(LoanRepository.errorItem()));
                return;
            } else {
                ConnectorException connectorException = (ConnectorException) error;
                ConnectorErrorType parserFail = ConnectorErrorType.PARSER_FAIL;
                if (connectorException.errorType == parserFail) {
                    reporter.trackError();
                }
            }
        }
        // Every auth failure, and a connector failure without refresh, reaches onError here.
        emitter.onError(error);
    }
}
