/*
 * Declares six calls to the EFS back end whose results come back as return values, with no
 * callback or suspend. Most pair a request type with its matching response type.
 */
package app.efs.api

import app.sheet.EfsBillListBodyContainer
import app.sheet.EfsDocumentListBodyContainer
import deleteitem.DeleteItemRequest
import deleteitem.DeleteItemResponse
import payment.PaymentRequest
import renaming.RenamingRequest
import renaming.RenamingResponse
import subscription.SubscribeRequest
import subscription.SubscribeResponse

/** The fines' calls to the EFS back end: bills, subscription, deleting and renaming documents, document lists. */
interface EfsServiceApi {
    fun sendRequest(paymentStatus: PaymentRequest, smsPaying: Boolean, smsLoad: ArrayList<*>?): EfsBillListBodyContainer

    fun requestReport(request: SubscribeRequest): SubscribeResponse

    fun requestDocument(request: DeleteItemRequest): DeleteItemResponse

    /**
     * fetchDefault returns this same container type but takes no profile id.
     */
    fun fetchById(profileId: String): EfsDocumentListBodyContainer

    fun requestInfo(request: RenamingRequest): RenamingResponse

    fun fetchDefault(): EfsDocumentListBodyContainer
}
