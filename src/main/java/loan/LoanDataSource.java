/*
 * Loads a loan's sections by id, either as a single result or as a stream carrying a notification.
 */
package loan;

import app.loan.LoanNotification;

import reactive.ResultStream;
import reactive.SingleResult;

public interface LoanDataSource {
    SingleResult loadSections(String loanId);

    ResultStream loadSectionsWithNotification(String loanId, LoanNotification notification);
}
