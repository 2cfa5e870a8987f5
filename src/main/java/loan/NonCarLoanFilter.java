/*
 * Keeps every loan whose type is not CARLOAN.
 */
package loan;

import filters.Filter;

import app.loan.LoanType;

import ru.melrano.mobile.feature.efs.loan.impl.models.data.LoanData;

public final class NonCarLoanFilter implements Filter {
    public final boolean apply(Object obj) {
        return LoanType.CARLOAN != ((LoanData) obj).getLoanType();
    }
}
