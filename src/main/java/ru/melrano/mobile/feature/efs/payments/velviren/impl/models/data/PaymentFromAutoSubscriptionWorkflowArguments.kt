/*
 * Parcelable inputs for the auto-subscription payment workflow: a start variant that carries only
 * an autopay id, and a continue variant that carries a workflow response plus its flow path.
 */
package ru.melrano.mobile.feature.efs.payments.velviren.impl.models.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.melrano.mobile.core.workflow2.engine.sbol.api.models.domain.WorkflowResponseParcelable

internal sealed class PaymentFromAutoSubscriptionWorkflowArguments : Parcelable {

    /**
     * The activity reads this variant from the extra_document_info extra when it starts a fresh
     * workflow.
     */
    @Parcelize
    data class StartPaymentFromAutoSubscriptionWorkflowArguments(
        val autopayId: String
    ) : PaymentFromAutoSubscriptionWorkflowArguments()

    /**
     * Holds what resuming needs: the response and the path within the flow.
     */
    @Parcelize
    data class ContinuePaymentFromAutoSubscriptionWorkflowArguments(
        val response: WorkflowResponseParcelable,
        val flowPath: String
    ) : PaymentFromAutoSubscriptionWorkflowArguments()
}
