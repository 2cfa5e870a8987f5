/*
 * Fetches loan details through the gateway and passes them, with any extra BDUI details they
 * carry, to the aggregator that builds the screen model. Both fetch methods cast the gateway
 * result to WorkflowMarker and go through mapToResult, the only place extra details are pulled
 * out.
 */
package app.features.fields

import aggregation.AdditionalLoanDetailsAggregator
import app.api.DetailsGateway
import app.bdui.BduiLoanDetail
import app.loan.LoanDetails
import app.loan.LoanType
import app.loan.PaymentOrderDetails
import app.loan.WorkflowMarker
import app.ops.data.OpsDataSource

/**
 * Загружает детали кредита и дополняет их дополнительными деталями
 */
public class LoanDetailsProvider(
    public val additionalLoanDetailsAggregator: AdditionalLoanDetailsAggregator,
    public val loanDetailRepository: DetailsGateway,
) : OpsDataSource {

    /**
     * If the result of fetchDetails is not a WorkflowMarker, the cast throws ClassCastException
     * before any mapping.
     */
    override suspend fun fetchItem(chatIdentification: String): BduiLoanDetail {
        return mapToResult(
            loanDetailRepository.fetchDetails(chatIdentification) as WorkflowMarker,
        )
    }

    /**
     * Works like fetchItem, but asks submitDetails with the given loanType.
     */
    override suspend fun fetchItemWithFilter(chatIdentification: String, loanType: LoanType): BduiLoanDetail {
        return mapToResult(
            loanDetailRepository.submitDetails(chatIdentification, loanType) as WorkflowMarker,
        )
    }

    public fun mapToResult(loanInfo: WorkflowMarker): BduiLoanDetail {
        // Only LoanDetails and PaymentOrderDetails carry extra details, and every other marker
        // gets an empty list, so the aggregator always receives a list. toMutableList makes a new
        // list, so changes to it do not reach the list held by loanInfo.
        val additionalWorkflow = when (loanInfo) {
            is LoanDetails -> loanInfo.additionalBDUILoanDetails
            is PaymentOrderDetails -> loanInfo.additionalBDUILoanDetails
            else -> emptyList()
        }.toMutableList()
        return additionalLoanDetailsAggregator.aggregate(loanInfo, additionalWorkflow)
    }
}
