/*
 * Callbacks a view implements to show an operation screen's states. They cover loading on and off,
 * empty, error, retry and success, an amount with its date and bill status, a rate, filter
 * options, messages, and error details.
 */
package app.payments.view;

import efs.models.AppError;
import invoices.status.BillStatusType;
import invoices.filter.ClientTypeOption;
import invoices.filter.PeriodOption;

import java.math.BigDecimal;
import java.util.Date;

public interface OperationView {
    public void clearInput();

    public void hideLoading();

    public void showAmount(BigDecimal amount, Date date, BillStatusType status);

    /**
     * Unlike showError, this receives the AppError, so an implementation can show its specifics.
     */
    public void showDetails(AppError error);

    public void showEmpty();

    public void showError();

    public void showLoading();

    public void showMessage(String message);

    public void showOptions(BillStatusType status, ClientTypeOption clientType, PeriodOption period);

    public void showRate(int value, BigDecimal amount);

    public void showRetry();

    public void showSuccess();

    /** The list's loader animation was loaded. */
    public void trackLoadSuccess();
}
