package app.payments.view;

import app.core.errors.AppError;
import app.payments.bill.BillStatusType;
import app.payments.options.ClientTypeOption;
import app.payments.options.PeriodOption;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Display callbacks only. Callers choose which state is shown and in what order, for example
 * showLoading before hideLoading.
 */
public interface OperationView {
    public void clearInput();

    public void hideLoading();

    public void showAmount(BigDecimal amount, Date date, BillStatusType status);

    public void showDetails(AppError error);

    public void showEmpty();

    public void showError();

    public void showLoading();

    public void showMessage(String message);

    public void showOptions(BillStatusType status, ClientTypeOption clientType, PeriodOption period);

    public void showRate(int value, BigDecimal amount);

    public void showRetry();

    public void showSuccess();
}
