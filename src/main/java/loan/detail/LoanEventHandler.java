/*
 * Implements a loan event observer that keeps two pieces of client-side state and passes code,
 * settings, signing and loan-detail requests to the repository. Events whose type has ordinal 0
 * are remembered in a set, and events with ordinal 1 or 2 invalidate the cached string value.
 * observeLoanDetail asks the repository for a forced refresh whenever an event equal to a
 * LOAN_DETAIL_CHANGED event for that loan has been remembered. It then maps the result with a
 * function that receives this handler and that event.
 */
package loan.detail;

import rxflow.CreatedFlow;

import callbacks.IndexedAction;

import loanflow.LoanDetailFunction;

import errors.ErrorListener;

import java.util.HashSet;
import java.util.Objects;

import loanapi.LoanEventObserver;
import loanapi.LoanRepository;

import app.loan.LoanEvent;
import app.loan.LoanEventType;
import app.loan.LoanNotification;

import storage.CachedValue;

public final class LoanEventHandler implements LoanEventObserver {
    public final ErrorListener errorListener;
    /**
     * Membership checks rely on LoanEvent's equals and hashCode, because observeLoanDetail looks
     * up a newly built event rather than a stored instance.
     */
    public final HashSet<LoanEvent> pendingRequests = new HashSet<>();
    public final LoanRepository repository;
    public final CachedValue<String> storage;

    public LoanEventHandler(LoanRepository repository, ErrorListener errorListener, CachedValue<String> storage) {
        // Each dependency is checked at construction, so a null argument throws
        // NullPointerException here rather than on first use.
        this.repository = Objects.requireNonNull(repository);
        this.errorListener = Objects.requireNonNull(errorListener);
        this.storage = Objects.requireNonNull(storage);
    }

    public CreatedFlow buildFlow() {
        return new CreatedFlow(new IndexedAction(this, 24));
    }

    public io.reactivex.Single checkCode(String code) {
        return (io.reactivex.Single) this.repository.checkCode(code);
    }

    public io.reactivex.Single getSettings() {
        return (io.reactivex.Single) this.repository.getSettings();
    }

    @Override
    public void onEvent(LoanEvent loanEvent) {
        // Events are dispatched by ordinal: 0 is recorded, 1 and 2 clear the storage, and any
        // other ordinal is ignored. Equal ordinal-0 events are kept only once.
        int ordinal = loanEvent.type.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1 || ordinal == 2) {
                this.storage.invalidate();
            }
        } else {
            this.pendingRequests.add(loanEvent);
        }
    }

    public io.reactivex.Single sendCode(String code) {
        return (io.reactivex.Single) this.repository.sendCode(code);
    }

    public io.reactivex.Completable sign(String loanId, LoanNotification loanNotification) {
        return this.repository.sign(loanId, loanNotification);
    }

    public io.reactivex.Single observeLoanDetail(String loanId, boolean forceUpdate) {
        LoanEvent loanEvent = new LoanEvent(LoanEventType.LOAN_DETAIL_CHANGED, loanId);
        // The refresh flag is true if the caller forced it or a matching event was recorded. For
        // example, forceUpdate=false with a recorded detail-changed event for "42" still asks for
        // a fresh load of "42".
        return ((io.reactivex.Single) this.repository.observeLoanDetail(loanId, forceUpdate || this.pendingRequests.contains(loanEvent))).map(new LoanDetailFunction(this, loanEvent));
    }
}
