package cashout.data;

import cashoutmodel.TextFormatter;

import io.reactivex.Single;

import java.util.ArrayList;

/**
 * All three operations return an io.reactivex Single rather than a direct value.
 */
public interface CashoutRepository {
    Single<TextFormatter> fetchDetails(String paymentId, String paymentName);

    Single submitPayment(String amount, String accountNumber, String comment, String sourceCurrency, String targetCurrency, ArrayList disclaimers, boolean isInternalTransfer);

    Single<TextFormatter> fetchHistory();
}
