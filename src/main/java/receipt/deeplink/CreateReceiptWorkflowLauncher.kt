/*
 * Starts the create-receipt workflow on a given state machine. The workflow name comes from the
 * URL repository. The request data is turned into a WorkflowRequestData whose shape depends on
 * which of three request types was passed. A new receipt sends a header flag plus an ordered
 * argument map, a created receipt is addressed by document id, and offline receipt details carry
 * only the receipt id in the header.
 */
package receipt.deeplink

import receiptconverter.ReceiptConverter
import receipturl.UrlRepository
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.models.domain.SempCreateReceiptRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.models.domain.SempCreateReceiptStatusWorkflowRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.models.domain.SempCreatedReceiptRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.models.domain.SempReceiptDetailsCreatedOfflineRequestData
import statemachine.WorkflowStateMachine

class CreateReceiptWorkflowLauncher(
    private val urlRepository: UrlRepository,
    converter: ReceiptConverter,
) {
    fun startWorkflow(
        workflowStateMachine: WorkflowStateMachine,
        requestData: SempCreateReceiptStatusWorkflowRequestData,
    ) {
        val workflowName = urlRepository.getCreateReceiptWorkflowName()
        // An empty configured name throws IllegalArgumentException before any request is built, so
        // the state machine is not started.
        if (workflowName.isEmpty()) {
            throw IllegalArgumentException("Required config parameter flow is empty")
        }
        val request = when (requestData) {
            is SempCreateReceiptRequestData -> {
                // hasOffline is sent as text: a null flag becomes "false", and any other value
                // becomes its toString(), for example true gives "true".
                WorkflowRequestData(
                    document = WorkflowDocumentData(
                        headerFields = mutableMapOf(
                            "hasOffline" to
                                    (requestData.isOfflineReceiptEnabled?.toString() ?: "false")
                        )
                    ),
                    arguments = LinkedHashMap<String, Any?>().apply {
                        // fieldClient, servicesCount, fieldPaymentDate and process are always put,
                        // even when null. The three optional strings below are put only when they
                        // are non-null and non-empty, so fieldINN = "" leaves that key out.
                        put(
                            "fieldClient",
                            requestData.fieldClient
                        )
                        requestData.fieldForeignOrg?.also {
                            if (it.isNotEmpty()) {
                                put("fieldForeignOrg", it)
                            }
                        }
                        requestData.fieldINN?.also {
                            if (it.isNotEmpty()) {
                                put("fieldINN", it)
                            }
                        }
                        requestData.fieldNameOrganization?.also {
                            if (it.isNotEmpty()) {
                                put("fieldNameOrganization", it)
                            }
                        }
                        put(
                            "servicesCount",
                            requestData.servicesCount
                        )
                        put(
                            "fieldPaymentDate",
                            requestData.fieldPaymentDate
                        )
                        // Positions are merged after the fixed keys, so a position key equal to
                        // one of them overwrites it. process is put last and so wins over any
                        // position that uses the same key.
                        putAll(requestData.receiptPositions)
                        put("process", requestData.process)
                    }
                )
            }
            is SempCreatedReceiptRequestData -> {
                // A created receipt is opened by its document id, with launcherVersion passed as
                // featureVersion.
                WorkflowRequestData(
                    document = WorkflowDocumentData(
                        documentId = requestData.documentId
                    ),
                    arguments = mapOf(
                        "featureVersion" to requestData.launcherVersion
                    )
                )
            }
            is SempReceiptDetailsCreatedOfflineRequestData -> {
                WorkflowRequestData(
                    document = WorkflowDocumentData(
                        headerFields = mapOf(
                            "receiptId" to requestData.receiptId,
                        )
                    )
                )
            }
        }

        // All three request types start the same configured workflow name.
        workflowStateMachine.startWorkflow(workflowName, request)
    }
}
