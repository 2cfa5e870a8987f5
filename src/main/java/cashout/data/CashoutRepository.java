package cashout.data;

import cashoutmodel.TextFormatter;

import io.reactivex.y;

import java.util.ArrayList;

/**
 * All three operations return an io.reactivex y rather than a direct value.
 */
public interface CashoutRepository {
    y<TextFormatter> fetchDetails(String paymentId, String paymentName);

    y submitPayment(String amount, String accountNumber, String comment, String sourceCurrency, String targetCurrency, ArrayList disclaimers, boolean isInternalTransfer);

    y<TextFormatter> fetchHistory();
}
