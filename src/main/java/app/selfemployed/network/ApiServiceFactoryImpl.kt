/*
 * Builds receipt API services through the secure request factory. A plain URL produces a GET-based
 * service. A repeat-receipt request model or a form body is attached to a POST-based service
 * instead. All three methods return the same ReceiptApiService interface.
 */
package app.selfemployed.network

import app.efs2.SecureRequestFactory
import receiptservice.ReceiptApiService
import receipt.request.FormRequestBody
import receipt.request.SempRepeatCreateReceiptRequest

internal class ApiServiceFactoryImpl(
    private val requestFactory: SecureRequestFactory,
) : RequestFactory {
    override fun createRequest(url: String): ReceiptApiService {
        return requestFactory.buildGetRequest(url).create(ReceiptApiService::class.java)
    }

    override fun createRequestWithParams(url: String, model: SempRepeatCreateReceiptRequest): ReceiptApiService {
        return requestFactory.buildPostRequest(model, url).create(ReceiptApiService::class.java)
    }

    override fun createRequestWithOptions(url: String, model: FormRequestBody): ReceiptApiService {
        return requestFactory.buildPostRequest(model, url).create(ReceiptApiService::class.java)
    }
}
