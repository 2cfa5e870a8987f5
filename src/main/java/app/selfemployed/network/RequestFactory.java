/*
 * Declares three ways to get a ReceiptApiService: from one string, from a URL with a form body, or
 * from a URL with a repeat-receipt request.
 */
package app.selfemployed.network;

import receipt.request.FormRequestBody;
import receipt.request.SempRepeatCreateReceiptRequest;
import receiptservice.ReceiptApiService;

public interface RequestFactory {
    ReceiptApiService createRequest(String str);

    ReceiptApiService createRequestWithOptions(String url, FormRequestBody body);

    ReceiptApiService createRequestWithParams(String url, SempRepeatCreateReceiptRequest body);
}
