/*
 * Implements ReceiptActions on top of EfsServiceApi. Each method builds a request from its
 * arguments, makes one service call, and turns either the reply or a thrown connector, server or
 * auth exception into a CallResult. Bill and document replies are passed to their converters,
 * which decide success or failure themselves. The delete, subscribe and rename card actions return
 * Success(Unit) only when the reply's isSuccess is true, and CardResponse.Unknown otherwise.
 * Server failures are built from the errorBean's title, text and code, though each method keeps a
 * different subset of them.
 */
package app.efs.api

import callresult.CallResult
import converters.BillsConverter
import converters.DocumentsConverter
import converters.ScreenSettingsConverter
import deleteitem.DeleteItemKind
import deleteitem.DeleteItemRequest
import deleteitem.ItemNumber
import documents.CardRequest
import documents.CardResponse
import model.DocumentType
import documents.DocumentsErrorOut
import documents.DocumentsOut
import errors.AppError
import payment.PaymentRequest
import app.feature.card.ReceiptActions
import renaming.RenamingKind
import renaming.RenamingRequest
import renaming.RenamingTarget
import ru.melrano.mobile.core.efs.beans.EfsServerException
import ru.melrano.mobile.core.efs.net.api.EfsAuthException
import ru.melrano.mobile.core.network.ConnectorException
import subscription.SubscribeBody
import subscription.SubscribeRequest

internal class PenaltiesRepositoryImpl(
    private val efsPenaltiesApiMapper: EfsServiceApi,
    screenSettingsConverter: ScreenSettingsConverter,
    private val documentsModelConverter: DocumentsConverter,
    private val billsModelConverter: BillsConverter,
) : ReceiptActions {

    override fun start(
        paymentStatus: PaymentRequest,
        smsPaying: Boolean,
        smsLoad: ArrayList<*>?,
    ): CallResult<BillsOut, AppError> =
        try {
            // The converter's CallResult is returned as it is, so the converter alone decides
            // whether a parsed bill list counts as success.
            val response = efsPenaltiesApiMapper.sendRequest(
                paymentStatus = paymentStatus,
                smsPaying = smsPaying,
                smsLoad = smsLoad,
            )
            billsModelConverter(response)
        } catch (error: ConnectorException) {
            CallResult.Failure(AppError.ConnectorError(error.connectorStatus))
        } catch (error: EfsServerException) {
            // Null title or text becomes "", so the blank checks below treat null, empty and
            // whitespace-only the same.
            val message = error.errorBean.error?.title.orEmpty()
            val description = error.errorBean.error?.text.orEmpty()

            // Picks the most detailed error available. With both title and text present the result
            // is Details. With one of them it is Message of that one; for example, title "Fine"
            // and text "  " give Message("Fine"). With neither it is Unknown.
            val cause = when {
                message.isNotBlank() && description.isNotBlank() ->
                    AppError.ServerError.Details(message, description)

                message.isNotBlank() && description.isBlank() ->
                    AppError.ServerError.Message(message)

                message.isBlank() && description.isNotBlank() ->
                    AppError.ServerError.Message(description)

                else -> AppError.ServerError.Unknown
            }

            CallResult.Failure(cause)
        } catch (error: EfsAuthException) {
            // An auth failure is reported as an unknown server error here, whereas requestStatus
            // gives it its own Unauthorized case.
            CallResult.Failure(AppError.ServerError.Unknown)
        }

    override fun loadDetails(document: CardRequest): CallResult<Unit, CardResponse> =
        try {
            // A null enabled flag is treated as false.
            val isVehicleEnabled = document.product.enabled ?: false

            // The document type picks the delete kind. ByNumber wraps the number in ItemNumber
            // only when it is non-null. BySupplierName reuses the ByText kind with no info text.
            // Unknown builds no request.
            val request = when (document.type) {
                DocumentType.ByNumber -> DeleteItemRequest(
                    DeleteItemKind.ByNumber(
                        infoKey = document.documentId,
                        vehicleEnabled = isVehicleEnabled,
                        number = document.number?.let(::ItemNumber),
                        code = document.type.code,
                    )
                )

                DocumentType.ByText -> DeleteItemRequest(
                    DeleteItemKind.ByText(
                        supplierName = document.documentId,
                        info = document.text,
                        vehicleEnabled = isVehicleEnabled,
                    )
                )

                DocumentType.ByCode -> DeleteItemRequest(
                    DeleteItemKind.ByCode(
                        info = document.documentId,
                        code = document.type.code,
                        vehicleEnabled = isVehicleEnabled,
                    )
                )

                DocumentType.BySupplierName -> DeleteItemRequest(
                    DeleteItemKind.ByText(
                        supplierName = document.documentId,
                        vehicleEnabled = isVehicleEnabled,
                    )
                )

                // No delete request is sent for this type.
                DocumentType.Unknown -> null
            }

            // A null request skips the network call and leaves the response null.
            val response = request?.let(efsPenaltiesApiMapper::requestDocument)

            // A null response (type Unknown) or an isSuccess of false both give Failure(Unknown),
            // so an Unknown type reports failure without contacting the server.
            if (response?.isSuccess == true) {
                CallResult.Success(Unit)
            } else {
                CallResult.Failure(CardResponse.Unknown)
            }
        } catch (error: ConnectorException) {
            // Unlike start and requestStatus, the connector status is dropped here.
            CallResult.Failure(CardResponse.Unknown)
        } catch (error: EfsServerException) {
            // Only the error's text and code are passed on; the title is not kept.
            CallResult.Failure(
                CardResponse.Error(
                    message = error.errorBean.error?.text,
                    code = error.errorBean.error?.code,
                )
            )
        } catch (error: EfsAuthException) {
            CallResult.Failure(CardResponse.Unknown)
        }

    override fun refresh(document: CardRequest): CallResult<Unit, CardResponse> =
        try {
            // The document id becomes reportId, and product.productCode is sent as the enabled
            // field.
            val request = SubscribeRequest(
                subscribeBody = SubscribeBody(
                    reportId = document.documentId,
                    enabled = document.product.productCode,
                )
            )

            val response = efsPenaltiesApiMapper.requestReport(request)

            if (response.isSuccess) {
                CallResult.Success(Unit)
            } else {
                CallResult.Failure(CardResponse.Unknown)
            }
        } catch (error: ConnectorException) {
            CallResult.Failure(CardResponse.Unknown)
        } catch (error: EfsServerException) {
            CallResult.Failure(
                CardResponse.Error(
                    message = error.errorBean.error?.text,
                    code = error.errorBean.error?.code,
                )
            )
        } catch (error: EfsAuthException) {
            CallResult.Failure(CardResponse.Unknown)
        }

    override fun submitCode(
        document: CardRequest,
        name: String,
    ): CallResult<Unit, CardResponse> =
        try {
            // ByNumber sends the number, or "" if it is null, as the code with the new name.
            // ByText sends an empty text as null. BySupplierName sends the name as productCode.
            val request = when (document.type) {
                DocumentType.ByNumber -> RenamingRequest(
                    kind = RenamingKind.ByNumber(
                        infoKey = document.documentId,
                        renamingTarget = RenamingTarget(
                            code = document.number.orEmpty(),
                            name = name,
                        ),
                    )
                )

                DocumentType.ByText -> RenamingRequest(
                    kind = RenamingKind.ByText(
                        infoKey = document.documentId,
                        descriptor = name,
                        text = document.text.ifEmpty { null },
                    )
                )

                DocumentType.BySupplierName -> RenamingRequest(
                    kind = RenamingKind.ByProduct(
                        infoKey = document.documentId,
                        productCode = name,
                    )
                )

                // No rename request is built for these types, so the result below is
                // Failure(Unknown) without a network call.
                DocumentType.ByCode,
                DocumentType.Unknown,
                    -> null
            }

            val response = request?.let(efsPenaltiesApiMapper::requestInfo)

            if (response?.isSuccess == true) {
                CallResult.Success(Unit)
            } else {
                CallResult.Failure(CardResponse.Unknown)
            }
        } catch (error: ConnectorException) {
            CallResult.Failure(CardResponse.Unknown)
        } catch (error: EfsServerException) {
            CallResult.Failure(
                CardResponse.Error(
                    message = error.errorBean.error?.text,
                    code = error.errorBean.error?.code,
                )
            )
        } catch (error: EfsAuthException) {
            CallResult.Failure(CardResponse.Unknown)
        }

    override fun requestStatus(id: String?): CallResult<DocumentsOut, DocumentsErrorOut> =
        try {
            // A null, empty or whitespace-only id uses fetchDefault, which sends no body; any
            // other id uses fetchById. For example, " " goes to fetchDefault and "42" goes to
            // fetchById("42").
            val response =
                if (id.isNullOrBlank()) efsPenaltiesApiMapper.fetchDefault()
                else efsPenaltiesApiMapper.fetchById(id)

            documentsModelConverter(response)
        } catch (error: ConnectorException) {
            // This method keeps the connector status, like start does.
            CallResult.Failure(DocumentsErrorOut.Connector(error.connectorStatus))
        } catch (error: EfsServerException) {
            CallResult.Failure(
                DocumentsErrorOut.Server(
                    message = error.errorBean.error?.title,
                    description = error.errorBean.error?.text,
                )
            )
        } catch (error: EfsAuthException) {
            // Auth failures get their own Unauthorized error here rather than a generic server
            // error.
            CallResult.Failure(DocumentsErrorOut.Unauthorized)
        }
}
