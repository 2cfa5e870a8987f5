/*
 * Sends the fines backend's EFS HTTP calls. Each method asks the launcher data for a URL built
 * from the "PaymentsFines" group, a section and an operation name, then sends a request and parses
 * the reply into the given response class. Four operations take the section from getSectionKey();
 * deleteItem and renaming pick "VehicleEnabled" or "DocumentManagement" from the feature toggle on
 * every call. If buildUrl yields null, an empty path is used. Exceptions thrown by execute are not
 * caught here, so they reach the caller.
 */
package app.efs.api

import app.payments.fines.FinesUrlProvider
import app.sheet.EfsBillListBodyContainer
import app.sheet.EfsDocumentListBodyContainer
import deleteitem.DeleteItemRequest
import deleteitem.DeleteItemResponse
import efs.EfsApi
import http.ApiRequestTarget
import payment.PaymentRequest
import payment.PaymentRequestBody
import profile.ProfileIdBody
import renaming.RenamingRequest
import renaming.RenamingResponse
import subscription.SubscribeRequest
import subscription.SubscribeResponse

/**
 * Infrastructure layer for the fines/penalties EFS backend.
 *
 * Holds the HTTP surface only — which endpoint to hit and which endpoint-config
 * section to pull from [FinesUrlProvider]. Pure data conversion lives in
 * [DocumentsConverter] and [BillsConverter]; failure mapping lives in
 * [PenaltiesRepositoryImpl].
 */
internal class EfsPenaltiesService(
    private val efsApi: EfsApi,
    private val penaltiesWorkflowConfigurationHolder: FinesUrlProvider,
) : EfsServiceApi {

    /**
     * Posts to getBillList with a PaymentRequestBody made of the request's key, the SMS flag and
     * the SMS list. A null smsLoad is passed into the body as it is.
     */
    override fun sendRequest(
        paymentStatus: PaymentRequest,
        smsPaying: Boolean,
        smsLoad: ArrayList<*>?,
    ): EfsBillListBodyContainer =
        efsApi
            .newRequest(ApiRequestTarget.WITH_BODY)
            .path(
                penaltiesWorkflowConfigurationHolder.launcherData.buildUrl(
                    "PaymentsFines",
                    penaltiesWorkflowConfigurationHolder.getSectionKey(),
                    "getBillList",
                ) ?: "",
            )
            .body(PaymentRequestBody(paymentStatus.key, smsPaying, smsLoad))
            .execute(EfsBillListBodyContainer::class.java)

    /**
     * Posts the caller's SubscribeRequest unchanged to the subscribe operation under the current
     * section key.
     */
    override fun requestReport(request: SubscribeRequest): SubscribeResponse =
        efsApi
            .newRequest(ApiRequestTarget.WITH_BODY)
            .path(
                penaltiesWorkflowConfigurationHolder.launcherData.buildUrl(
                    "PaymentsFines",
                    penaltiesWorkflowConfigurationHolder.getSectionKey(),
                    "subscribe",
                ) ?: "",
            )
            .body(request)
            .execute(SubscribeResponse::class.java)

    override fun requestDocument(request: DeleteItemRequest): DeleteItemResponse {
        // The toggle is read on each call, so a change takes effect on the next request without
        // rebuilding the service.
        val section = if (penaltiesWorkflowConfigurationHolder.featureToggle.isVehicleEnabled()) {
            "VehicleEnabled"
        } else {
            "DocumentManagement"
        }
        // The URL uses the toggle-chosen section rather than getSectionKey(), so deletes can go to
        // a different section than list and bill calls.
        return efsApi
            .newRequest(ApiRequestTarget.WITH_BODY)
            .path(
                penaltiesWorkflowConfigurationHolder.launcherData.buildUrl(
                    "PaymentsFines",
                    section,
                    "deleteItem",
                ) ?: "",
            )
            .body(request)
            .execute(DeleteItemResponse::class.java)
    }

    /**
     * Posts the profile id, wrapped in ProfileIdBody, to getDocumentList.
     */
    override fun fetchById(profileId: String): EfsDocumentListBodyContainer =
        efsApi
            .newRequest(ApiRequestTarget.WITH_BODY)
            .path(
                penaltiesWorkflowConfigurationHolder.launcherData.buildUrl(
                    "PaymentsFines",
                    penaltiesWorkflowConfigurationHolder.getSectionKey(),
                    "getDocumentList",
                ) ?: "",
            )
            .body(ProfileIdBody(profileId))
            .execute(EfsDocumentListBodyContainer::class.java)

    override fun requestInfo(request: RenamingRequest): RenamingResponse {
        // This is the same section choice as requestDocument, so changing the section names means
        // changing both.
        val section = if (penaltiesWorkflowConfigurationHolder.featureToggle.isVehicleEnabled()) {
            "VehicleEnabled"
        } else {
            "DocumentManagement"
        }
        return efsApi
            .newRequest(ApiRequestTarget.WITH_BODY)
            .path(
                penaltiesWorkflowConfigurationHolder.launcherData.buildUrl(
                    "PaymentsFines",
                    section,
                    "renaming",
                ) ?: "",
            )
            .body(request)
            .execute(RenamingResponse::class.java)
    }

    /**
     * Hits the same getDocumentList URL as fetchById, but with the WITHOUT_BODY target and no
     * body, so no profile id is sent.
     */
    override fun fetchDefault(): EfsDocumentListBodyContainer =
        efsApi
            .newRequest(ApiRequestTarget.WITHOUT_BODY)
            .path(
                penaltiesWorkflowConfigurationHolder.launcherData.buildUrl(
                    "PaymentsFines",
                    penaltiesWorkflowConfigurationHolder.getSectionKey(),
                    "getDocumentList",
                ) ?: "",
            )
            .execute(EfsDocumentListBodyContainer::class.java)
}
