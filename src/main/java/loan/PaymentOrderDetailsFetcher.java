/*
 * Fetches payment order details for one order id and emits the mapped result. It looks up the
 * service path first and reports the request to analytics before sending it. Server failures are
 * replaced by a DataException, while connector and auth failures are passed on as they are.
 */
package loan;

import efsrequest.RequestKinds;

import io.reactivex.B;

import app.loan.ApiPathKey;

import reactive.Emitters;

import textutils.TextUtils;

import ru.melrano.mobile.core.efs.beans.EfsServerException;
import ru.melrano.mobile.core.efs.net.api.EfsAuthException;
import ru.melrano.mobile.core.exceptions.DataException;
import ru.melrano.mobile.core.network.ConnectorException;
import ru.melrano.mobile.feature.efs.loan.impl.models.data.PaymentOrderDetailsRequest;
import ru.melrano.mobile.feature.efs.loan.impl.models.data.PaymentOrderResponse;

public final class PaymentOrderDetailsFetcher implements B {
    public final LoanRepository repository;
    public final String orderId;

    public PaymentOrderDetailsFetcher(LoanRepository repository, String orderId) {
        this.repository = repository;
        this.orderId = orderId;
    }

    @Override
    public final void a(Emitters.Emitter emitter) {
        LoanRepository repository = this.repository;
        repository.getClass();
        String servicePath = repository.apiPaths.pathFor(ApiPathKey.PAYMENT_ORDER_DETAILS);
        // A missing or empty path fails at once with a DataException, before tracking or any
        // request.
        if (TextUtils.isEmpty(servicePath)) {
            DataException exception = new DataException("Invalid payment order details service path!");
            exception.getMessage();
            emitter.onError(exception);
            return;
        }
        // The request is tracked before it is sent, so failed requests are counted as well.
        repository.analyticsPlugin.trackPaymentOrderRequest();
        Throwable error;
        try {
            // The request body carries the order id, and the typed response goes to
            // mapPaymentOrder.
            emitter.onSuccess(repository.mapPaymentOrder((PaymentOrderResponse) repository.requestFactory.create(RequestKinds.DEFAULT).path(servicePath).body(new PaymentOrderDetailsRequest(this.orderId)).execute(PaymentOrderResponse.class)));
            return;
        } catch (ConnectorException e) {
            error = e;
        } catch (EfsAuthException e) {
            error = e;
        } catch (EfsServerException e) {
            // The server exception is not forwarded. The subscriber sees only this fixed message.
            emitter.onError(new DataException("Invalid payment order details response"));
            return;
        }
        emitter.onError(error);
    }
}
