/*
 * Contract for card receipt operations that each return a CallResult. start takes a payment
 * request, a flag and a raw item list; three calls act on a CardRequest, and doPoll checks a
 * session by its id.
 */
package app.feature.card;

import payment.PaymentRequest;

import cardapi.CardRequest;
import cardapi.CardResponse;
import cardapi.SessionInfo;
import cardapi.SessionStatus;

import java.util.ArrayList;

import kotlin.Unit;

import callresult.CallResult;

public interface ReceiptActions {

    CallResult start(
            PaymentRequest request,
            boolean verbose,
            ArrayList items
    );

    CallResult<Unit, CardResponse> loadDetails(CardRequest card);

    CallResult<Unit, CardResponse> refresh(CardRequest request);

    /**
     * The code string is sent alongside the request.
     */
    CallResult<Unit, CardResponse> doSubmit(CardRequest request, String code);

    CallResult<SessionStatus, SessionInfo> doPoll(String id);
}
