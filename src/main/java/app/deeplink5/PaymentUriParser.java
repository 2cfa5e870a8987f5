/*
 * Copies amount, trxid and the payment id from a URI's query into PaymentLinkData, and records
 * which parameter supplied the id as the condition type.
 */
package app.deeplink5;

import android.net.Uri;

import paymentlink.PaymentLinkData;

public final class PaymentUriParser {

    public static PaymentLinkData parsePaymentUri(Uri uri) {
        String amount = uri != null ? uri.getQueryParameter("amount") : null;
        String trxId = uri != null ? uri.getQueryParameter("trxid") : null;
        String source = "";
        String id = "";
        if (uri != null) {
            id = uri.getQueryParameter("uuid");
            // With no uuid parameter, both id and source remain "".
            if (id == null) {
                id = source;
                source = id;
            } else {
                source = "uuid";
            }
        }
        // dynamicQr takes precedence over uuid
        String dynamicQr;
        if (uri != null && (dynamicQr = uri.getQueryParameter("dynamicQr")) != null) {
            source = "dynamicQr";
            id = dynamicQr;
        }
        String uuid = id;
        String paymentConditionType = source;
        // String.valueOf yields "null" for a null uri, so url itself is never null.
        String url = String.valueOf(uri);
        return new PaymentLinkData(url, paymentConditionType, uuid, amount, trxId);
    }
}
